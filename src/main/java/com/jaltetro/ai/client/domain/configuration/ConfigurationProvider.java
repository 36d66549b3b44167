/*
 * Declares the operations for reloading and reading a configuration. Reload calls report a
 * ConfigurationReloadResult, reads return Optional values that may be empty, and further members
 * expose time values, a flag with its setter, a send of the cached configuration and a hash reset.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.Parameters;

import java.time.Instant;
import java.util.Optional;

public interface ConfigurationProvider {
    ConfigurationReloadResult reloadIfUserChanged(String user);

    ConfigurationReloadResult reloadForCachedUser();

    Optional<Configuration> getConfiguration();

    boolean isInitialized();

    boolean isOffline();

    Optional<Parameters> getParameters();

    ConfigurationReloadResult reloadVolatileForCachedUser();

    boolean isLocalTimeExceedServerTime();

    Instant getNow();

    Instant getServerTimeUtc();

    boolean isDbRefragInProgress();

    void setDbRefragInProgress(boolean dbRefragInProgress);

    void sendCachedConfigToLowLevel();

    void clearLastHashCode();
}
