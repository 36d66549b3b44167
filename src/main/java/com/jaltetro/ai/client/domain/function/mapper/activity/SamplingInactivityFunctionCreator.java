package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.Optional;

/**
 * Creates idle and alive functions by sampling, used when a sampling configuration is present.
 */
class SamplingInactivityFunctionCreator implements ActivityFunctionCreator {

    private final FunctionCreationContext context;
    private final ConfigurationProvider configurationProvider;
    private final ScreenLockRepository screenLockRepository;

    @Override
    public Optional<Function> create(Message terminationMessage, Class<?> functionClass) {
        return Optional.empty();
    }

    @Override
    public void clear() {
    }

    SamplingInactivityFunctionCreator(final FunctionCreationContext context, final
                                      ConfigurationProvider configurationProvider, final ScreenLockRepository screenLockRepository) {
        this.context = context;
        this.configurationProvider = configurationProvider;
        this.screenLockRepository = screenLockRepository;
    }
}
