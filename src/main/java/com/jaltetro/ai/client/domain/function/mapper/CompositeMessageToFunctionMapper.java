package com.jaltetro.ai.client.domain.function.mapper;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.function.mapper.activity.FunctionCreationContext;
import com.jaltetro.ai.client.domain.function.mapper.activity.InactivityFunctionCreatorProvider;
import com.jaltetro.ai.client.domain.function.mapper.activity.ScreenLockRepository;
import com.jaltetro.ai.client.domain.function.mapper.mappers.FunctionMapper;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionActivityChange;
import com.jaltetro.ai.client.domain.function.model.FunctionIdle;
import com.jaltetro.ai.client.domain.function.publisher.FunctionPublisher;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import static com.jaltetro.ai.client.domain.function.mapper.MapMessagePredicate.ACTIVITY_CHANGE_MESSAGE_TYPES;
import static com.jaltetro.ai.client.domain.message.data.MessageType.LOG_ON;

/**
 * Maps incoming messages to functions and publishes them: first the idle or alive function the
 * message ends (once a configuration exists), then the function of the message itself. A message
 * of another application than the current one is preceded by an activity change.
 */
@Component
public class CompositeMessageToFunctionMapper {

    private static final Logger log = LoggerFactory.getLogger(CompositeMessageToFunctionMapper.class);

    private final ConfigurationProvider configurationProvider;
    private final GlobalMessageMappingContext globalMappingContext;
    private final FunctionMapper functionMapper;
    private final FunctionPublisher functionPublisher;
    private final LogOnRepository logOnRepository;
    private final MapMessagePredicate mapMessagePredicate;
    private final FunctionCreationContext creationContext;
    private final InactivityFunctionCreatorProvider inactivityFunctionCreatorProvider;

    public void map(Message message) {
        log.trace("Mapping message: {}", message);
        if (message.getType() == LOG_ON) {
            onLogOn(message);
        }

        if (configurationProvider.isInitialized()) {
            inactivityFunctionCreatorProvider.get().create(message, FunctionIdle.class).ifPresent(this::publish);
        }

        boolean mappable = mapMessagePredicate.test(message);
        if (!mappable && mapMessagePredicate.shouldCreateActivityChangeWhenMissing(message)) {
            publish(new FunctionActivityChange(message, List.of(message)));
            globalMappingContext.setCurrentApplication(message.getApplication());
            mappable = true;
        }
        if (!mappable) {
            return;
        }

        if (message.isOfTypes(ACTIVITY_CHANGE_MESSAGE_TYPES)) {
            globalMappingContext.setCurrentApplication(message.getApplication());
        }
        functionMapper.map(message).ifPresent(this::publish);
    }

    /**
     * A log-on starts a new flow: the creator's state is dropped and the log-on time is the last
     * activity.
     */
    private void onLogOn(Message message) {
        logOnRepository.insert(message.getTimestamp());
        inactivityFunctionCreatorProvider.clearInstance();
        creationContext.setLastActivityTimestamp(message.getTimestamp());
    }

    private void publish(Function function) {
        log.debug("Publishing function: {}", function);
        functionPublisher.publish(function);
    }

    public CompositeMessageToFunctionMapper(final ConfigurationProvider configurationProvider, final GlobalMessageMappingContext globalMappingContext,
                                            final FunctionMapper functionMapper, final FunctionPublisher functionPublisher,
                                            final LogOnRepository logOnRepository, final ScreenLockRepository screenLockRepository) {
        this.configurationProvider = configurationProvider;
        this.globalMappingContext = globalMappingContext;
        this.functionMapper = functionMapper;
        this.functionPublisher = functionPublisher;
        this.logOnRepository = logOnRepository;
        this.mapMessagePredicate = new MapMessagePredicate(configurationProvider, globalMappingContext);
        this.creationContext = new FunctionCreationContext(screenLockRepository);
        this.inactivityFunctionCreatorProvider = new InactivityFunctionCreatorProvider(creationContext, configurationProvider, screenLockRepository);
    }
}
