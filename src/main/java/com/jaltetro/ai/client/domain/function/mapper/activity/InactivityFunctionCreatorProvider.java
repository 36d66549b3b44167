/*
 * Builds the creator once, on the first get, from the configuration present at that time. A
 * sampling creator sharing the creation context and screen lock repository is built when a
 * sampling configuration exists; otherwise a non-sampling one is built. Later configuration
 * changes don't swap the cached creator.
 */
package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;

import java.util.Objects;

/**
 * Lazily provides the {@link ActivityFunctionCreator} matching the current configuration.
 */
public class InactivityFunctionCreatorProvider {

    private final FunctionCreationContext creationContext;
    private final ConfigurationProvider configurationProvider;
    private ActivityFunctionCreator creatorInstance;
    private final ScreenLockRepository screenLockRepository;

    public ActivityFunctionCreator get() {
        if (Objects.nonNull(creatorInstance)) {
            return creatorInstance;
        }

        creatorInstance = createInstance();

        return creatorInstance;
    }

    public void clearInstance() {
        if (Objects.nonNull(creatorInstance)) {
            // Resets the cached creator's state but keeps the instance; before the first get this
            // does nothing.
            creatorInstance.clear();
        }
    }

    private ActivityFunctionCreator createInstance() {
        // orElseThrow throws if no configuration is loaded when get is first called.
        var configuration = configurationProvider.getConfiguration().orElseThrow();
        return Objects.nonNull(configuration.getSamplingConfiguration()) ?
                new SamplingInactivityFunctionCreator(creationContext, configurationProvider, screenLockRepository)
                : new NonSamplingActivityFunctionCreator(configurationProvider);
    }

    public InactivityFunctionCreatorProvider(final FunctionCreationContext creationContext, final
    ConfigurationProvider configurationProvider, final ScreenLockRepository screenLockRepository) {
        this.creationContext = creationContext;
        this.configurationProvider = configurationProvider;
        this.screenLockRepository = screenLockRepository;
    }
}
