/*
 * Mutable user identity record with Lombok-generated accessors, equals and hashCode;
 * privacyNoticeAcknowledged is a nullable Boolean.
 */
package com.jaltetro.ai.client.domain.configuration.user;

import java.util.UUID;

import lombok.Data;

@Data
public class UserData {

    private String userName;
    private UUID memberUuid;
    private UUID parentUuid;
    private UUID agentUuid;
    private Boolean privacyNoticeAcknowledged;

}
