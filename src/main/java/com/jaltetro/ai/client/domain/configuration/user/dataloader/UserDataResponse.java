/*
 * Response body of the user-data endpoint; hashCode starts at 0 unless the body sets it, and the
 * remote loader reads 0 as no hash known.
 */
package com.jaltetro.ai.client.domain.configuration.user.dataloader;

import java.util.UUID;

import lombok.Data;

@Data
public class UserDataResponse {

    private UUID parentUuid;
    private UUID memberUuid;
    private UUID agentUuid;
    private Boolean privacyNoticeAcknowledged;

    private int hashCode = 0;

}
