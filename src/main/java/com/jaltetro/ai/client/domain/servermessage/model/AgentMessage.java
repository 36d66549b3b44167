/*
 * Mutable record of an agent's message: sender user, agent UUID and host, level, category,
 * timestamp text and message; Lombok's @NonNull makes the generated constructor and setters reject
 * null for every field.
 */
package com.jaltetro.ai.client.domain.servermessage.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class AgentMessage {
    @NonNull private String username;
    @NonNull private String agentUuid;
    @NonNull private String hostname;
    @NonNull private AgentMessageLevel level;
    @NonNull private AgentMessageCategory category;
    @NonNull private String timestamp;
    @NonNull private String message;
}
