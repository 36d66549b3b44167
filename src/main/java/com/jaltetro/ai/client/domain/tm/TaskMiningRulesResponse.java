/*
 * Serializable payload pairing the rule list with the integer hash that TaskMiningRulesLoader
 * stores and sends back as its hashCode query parameter.
 */
package com.jaltetro.ai.client.domain.tm;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@SuppressWarnings("SpellCheckingInspection")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TaskMiningRulesResponse implements Serializable {
    private List<TaskMiningRule> taskMiningElements;
    private int hashCode;
    private static final long serialVersionUID = 0L;
}
