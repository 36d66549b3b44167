/*
 * Chooses the user data loader from the app.offline.enable property: the offline loader when it is
 * true, otherwise the remote one.
 */
package com.jaltetro.ai.client.domain.configuration.user.dataloader;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Component
public class UserDataLoaderProvider {

    private final OfflineUserDataLoader offlineLoader;
    private final RemoteUserDataLoader remoteLoader;

    @Value("${app.offline.enable}")
    private boolean offline;

    public UserDataLoader get() {
        // The flag is injected once when the bean is created, so the choice stays fixed for the
        // whole run.
        return offline ? offlineLoader : remoteLoader;
    }

}
