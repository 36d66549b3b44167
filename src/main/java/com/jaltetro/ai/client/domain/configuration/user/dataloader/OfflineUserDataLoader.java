/*
 * Loader that always succeeds without any remote call, building user data from the given name and
 * freshly generated random UUIDs.
 */
package com.jaltetro.ai.client.domain.configuration.user.dataloader;

import com.jaltetro.ai.client.domain.configuration.user.UserData;

import java.util.Optional;
import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
class OfflineUserDataLoader implements UserDataLoader {

    @Override
    public Optional<UserData> load(String userName) {
        UserData userData = new UserData();
        userData.setUserName(userName);
        // Each call gets new IDs, and privacyNoticeAcknowledged stays null, which
        // PrivacyNoticeHandler treats as nothing to acknowledge.
        userData.setMemberUuid(UUID.randomUUID());
        userData.setParentUuid(UUID.randomUUID());
        userData.setAgentUuid(UUID.randomUUID());

        return Optional.of(userData);
    }

}
