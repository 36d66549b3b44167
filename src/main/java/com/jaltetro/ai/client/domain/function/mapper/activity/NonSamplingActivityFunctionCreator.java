/*
 * Keeps the previous message and, when the next message's gap from it lies strictly within the
 * configured IDLE thresholds, builds an instance of the requested function class spanning the two
 * messages. Each call then remembers the new message as the previous one, except when construction
 * fails.
 */
package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.IdleThreshold;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static java.util.Arrays.asList;
import static java.util.Optional.empty;
import static java.util.Optional.of;

/**
 * Creates activity functions from the gap between consecutive messages when no
 * sampling configuration is present.
 */
class NonSamplingActivityFunctionCreator implements ActivityFunctionCreator {

    private static final Logger log = LoggerFactory.getLogger(NonSamplingActivityFunctionCreator.class);

    private final ConfigurationProvider configurationProvider;

    /**
     * Null until the first message and after clear; while it is null, no function can be created.
     */
    private Message previousMessage;

    @Override
    public Optional<Function> create(Message terminationMessage, Class<?> functionClass) {
        if (!shouldCreate(terminationMessage)) {
            updateLastMessage(terminationMessage);
            return empty();
        }

        List<Message> sourceMessages = asList(previousMessage, terminationMessage);

        Function function;
        try {
            // The class must declare a constructor taking a Message, an Instant and a List. The
            // function receives the previous message, the termination time and both messages.
            function = (Function) functionClass.getDeclaredConstructor(Message.class, Instant.class, List.class)
                    .newInstance(previousMessage, terminationMessage.getTimestamp(), sourceMessages);
        } catch (Exception e) {
            log.error("Cannot instantiate {}", functionClass.getSimpleName(), e);
            // Returning here skips updateLastMessage, so the previous message stays in place for
            // the next call.
            return empty();
        }

        updateLastMessage(terminationMessage);

        return of(function);
    }

    @Override
    public void clear() {
        previousMessage = null;
    }

    void updateLastMessage(Message message) {
        previousMessage = message;
    }

    private IdleThreshold getIdleThreshold() {
        return configurationProvider.getConfiguration().orElseThrow().getIdleThreshold();
    }

    /**
     * @return true if time between messages lies between the min and max IDLE thresholds
     */
    protected boolean shouldCreate(Message message) {
        if (previousMessage == null) {
            return false;
        }

        int minIdleThresholdMs = getIdleThreshold().getMinMillis();
        int maxIdleThresholdMs = getIdleThreshold().getMaxMillis();
        Instant lastTimestamp = previousMessage.getTimestamp();
        Instant currentTimestamp = message.getTimestamp();

        long duration = Duration.between(lastTimestamp, currentTimestamp).toMillis();

        // Both bounds are exclusive. Example: with min 1000 and max 60000 ms, a gap of 1000 gives
        // false, 1001 gives true and 60000 gives false; a negative gap from an out-of-order
        // message gives false whenever min is non-negative.
        return duration > minIdleThresholdMs && duration < maxIdleThresholdMs;
    }

    public NonSamplingActivityFunctionCreator(final ConfigurationProvider configurationProvider) {
        this.configurationProvider = configurationProvider;
    }
}
