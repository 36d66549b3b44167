/*
 * Holds the rule list, read from the JSON key anonymizationRuleConfigDtoList, together with the
 * server's hash code for it.
 */
package com.jaltetro.ai.client.domain.anonymization;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class AnonymizationRuleResponse {

    private static final long serialVersionUID = 0L;

    @JsonProperty("anonymizationRuleConfigDtoList")
    private List<AnonymizationRuleDto> rules;
    private int hashCode;
}
