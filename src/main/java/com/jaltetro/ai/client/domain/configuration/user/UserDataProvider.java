/*
 * Caches the first user data that the currently selected loader returns successfully; once it is
 * set, later calls return it without loading again.
 */
package com.jaltetro.ai.client.domain.configuration.user;

import com.jaltetro.ai.client.domain.configuration.user.dataloader.UserDataLoader;
import com.jaltetro.ai.client.domain.configuration.user.dataloader.UserDataLoaderProvider;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class UserDataProvider {
    private static final Logger log = LoggerFactory.getLogger(UserDataProvider.class);

    private final UserDataLoaderProvider dataLoaderProvider;

    private UserData userData = null;

    /**
     * The userName argument matters only while nothing is cached; after a successful load, a call
     * with another name still gets the first user's data. An empty load leaves the cache null, so
     * the next call retries.
     */
    public Optional<UserData> get(String userName) {
        if (userData == null) {
            Optional<UserData> loaded = getDataLoader().load(userName);
            loaded.ifPresent(data -> userData = data);
        }

        return userData == null ? Optional.empty() : Optional.of(userData);
    }

    private UserDataLoader getDataLoader() {
        return dataLoaderProvider.get();
    }

}
