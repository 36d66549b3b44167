/*
 * Holds identifiers for the user, parent, agent and host. It is built through the builder or the
 * all-args constructor and has no setters, so clearUsername is the only way to change a field
 * afterwards. Because no field is marked for toString, the generated string shows no field values.
 */
package com.jaltetro.ai.client.domain.function.model.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.UUID;

/**
 * Function metadata e.g. username.
 *
 */
@NoArgsConstructor
@Getter
@ToString(onlyExplicitlyIncluded = true)
@Builder
@AllArgsConstructor
@SuppressWarnings("LombokGetterMayBeUsed")
public class FunctionMetadata {

    private String username;
    private UUID userUuid;
    private UUID parentUuid;
    private UUID agentUuid;
    private String ipAddress;
    private String clientVersion;
    private String hostname;

    public void clearUsername() {
        username = null;
    }
}
