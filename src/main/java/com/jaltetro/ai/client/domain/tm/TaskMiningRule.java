/*
 * Data holder for one rule: a string-to-string attribute map, its own UUID, a name and an
 * application UUID; Lombok supplies accessors, equals/hashCode, builder and both constructors.
 */
package com.jaltetro.ai.client.domain.tm;

import java.util.Map;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@SuppressWarnings("SpellCheckingInspection")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TaskMiningRule {
    private Map<String, String> attributes;
    private UUID uuid;
    private String name;
    private UUID applicationUuid;
}
