package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionIdle;
import com.jaltetro.ai.client.domain.message.ScreenLockedUtil;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.data.MessageType;

import java.util.Optional;
import java.util.Set;

import static com.jaltetro.ai.client.domain.function.mapper.activity.FunctionCreationContext.SCREEN_LOCK_RELATED_MESSAGES;
import static com.jaltetro.ai.client.domain.message.data.MessageType.SCREEN_SAVER_ACTIVE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_LOCK;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_LOGOUT;

/**
 * Creates idle and alive functions by sampling, used when a sampling configuration is present.
 * Each message first updates the screen lock state and the context; then an idle function is
 * asked for, and while no idle is being captured, an alive one. Alive capturing runs while the
 * screen is not locked.
 */
class SamplingInactivityFunctionCreator implements ActivityFunctionCreator {

    private static final Set<MessageType> LOCKING_MESSAGES = Set.of(USER_LOCK, USER_LOGOUT, SCREEN_SAVER_ACTIVE);

    private final FunctionCreationContext context;
    private final ScreenLockRepository screenLockRepository;
    private final IdleFunctionCreator idleFunctionCreator;
    private final AliveFunctionCreator aliveFunctionCreator;

    /**
     * functionClass is not used: the alive function is built from the last application message,
     * stamped with the termination message's time.
     */
    @Override
    public Optional<Function> create(Message terminationMessage, Class<?> functionClass) {
        if (terminationMessage.isOfTypes(SCREEN_LOCK_RELATED_MESSAGES)) {
            setScreenLocked(LOCKING_MESSAGES.contains(terminationMessage.getType()));
        }
        context.update(terminationMessage);
        if (!context.isInitialized()) {
            return Optional.empty();
        }

        Optional<Function> idle = idleFunctionCreator.create();
        if (idle.isPresent() || context.isCreatingIdle()) {
            return idle;
        }

        context.setAliveActivity(!context.isScreenLocked());
        var timestamp = terminationMessage.getTimestamp();
        return aliveFunctionCreator.create(new FunctionIdle(context.getLastApplicationRelatedMessage(), timestamp, timestamp));
    }

    @Override
    public void clear() {
        context.clear();
    }

    private void setScreenLocked(boolean screenLocked) {
        context.setScreenLocked(screenLocked);
        ScreenLockedUtil.setLocked(screenLocked);
        screenLockRepository.setScreenLock(screenLocked);
    }

    SamplingInactivityFunctionCreator(final FunctionCreationContext context, final
                                      ConfigurationProvider configurationProvider, final ScreenLockRepository screenLockRepository) {
        this.context = context;
        this.screenLockRepository = screenLockRepository;
        this.idleFunctionCreator = new IdleFunctionCreator(configurationProvider, context);
        this.aliveFunctionCreator = new AliveFunctionCreator(configurationProvider, context);
    }
}
