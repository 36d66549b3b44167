/*
 * Produces IDLE functions for periods without user activity, keeping its state in the shared
 * creation context. When no capture is running, it starts one once the time since the last
 * activity reaches the configured minimum threshold, and it emits a first IDLE. While capturing,
 * it emits one IDLE per sampling interval and ends the capture when an activity message arrives,
 * unless the screen is locked. While the screen is locked, screen-lock IDLE functions are emitted
 * instead. Starting an IDLE capture also stops any ALIVE capture.
 */
package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionIdle;
import com.jaltetro.ai.client.domain.function.model.FunctionScreenLockIdle;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.time.Instant;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static java.util.Optional.empty;

class IdleFunctionCreator {

    private static final Logger log = LoggerFactory.getLogger(IdleFunctionCreator.class);
    private static final String TRUE = Boolean.TRUE.toString();

    private final ConfigurationProvider configurationProvider;
    private final FunctionCreationContext context;

    Optional<Function> create() {
            if (context.isCreatingIdle()) {
                return handleDuringCapturing(getSamplingPeriod());

            } else {
                return startCapturingIfMinThresholdExceeded(getMinInactivityTime());
            }
    }

    private int getSamplingPeriod() {
        return configurationProvider.getConfiguration().orElseThrow().getSamplingConfiguration().getSamplingIntervalSec();
    }

    private int getMinInactivityTime() {
        return configurationProvider.getConfiguration().orElseThrow().getSamplingConfiguration().getMinSamplingThresholdSec();
    }

    /**
     * @return optional idle function if it is time to publish
     */
    private Optional<Function> handleDuringCapturing(long samplingTimeForIdle) {
        // Activity is judged only from the latest message passed to the context's update.
        if (context.isActivityOccurred()) {
            return breakOnActivityMessage();

        } else if (context.getSecondsFromLastInactivity() >= samplingTimeForIdle) {
            return sampleIdleFunction(samplingTimeForIdle);
        }

        return empty();
    }

    private Optional<Function> breakOnActivityMessage() {

        // While the screen is locked the capture state is left as it is, so sampling continues
        // despite activity; both paths return empty.
        if (!context.isScreenLocked()) {
            Function functionIdle = createIdle(context.getLastActivityTimestamp(), context.getLastActivityTimestamp());
            log.debug("Finalizing IDLE capturing - activity occurred. {}", functionIdle);
            context.setInactivityStartTimestamp(null);
            context.setCreatingIdle(false);
        }

        return empty();
    }

    private FunctionIdle createIdle(Instant start, Instant end) {
        Message message = context.getLastIdleRelatedMessage();
        // Prefers the message saved when the capture started and falls back to the last
        // application-related message.
        if (message != null) {
            return new FunctionIdle(context.getLastIdleRelatedMessage(), start, end);
        } else {
            return new FunctionIdle(context.getLastApplicationRelatedMessage(), start, end);
        }
    }

    private FunctionScreenLockIdle createScreenLockIdle(Instant start, Instant end) {
        Message message = context.getLastIdleRelatedMessage();
        if (message != null) {
            return new FunctionScreenLockIdle(context.getLastIdleRelatedMessage(), start, end);
        } else {
            return new FunctionScreenLockIdle(context.getLastApplicationRelatedMessage(), start, end);
        }
    }

    private Optional<Function> sampleIdleFunction(long samplingTimeForIdle) {
        Instant start = context.getInactivityStartTimestamp();
        // Advances by exactly one interval rather than to the current time, so after a long gap
        // each later call emits one more IDLE until it catches up. Example: start 10:00:00,
        // interval 60 gives an IDLE at 10:01:00 and a next start of 10:01:00.
        Instant end = start.plusSeconds(samplingTimeForIdle);
        Function functionIdle;
        if (context.isScreenLocked()) {
            // Start and end are both set to end, so each sample marks a single instant.
            functionIdle = createScreenLockIdle(end, end);
        } else {
            functionIdle = createIdle(end, end);
        }
        log.info("Creating periodical IDLE {}", functionIdle);

        context.setInactivityStartTimestamp(end);

        return Optional.of(functionIdle);
    }

    private Optional<Function> startCapturingIfMinThresholdExceeded(long minInactivityTimeForIdle) {
            // Cleared first so that the first IDLE is built from the last application-related
            // message, not from a message left by an earlier capture.
            context.setLastIdleRelatedMessage(null);
        long secondsFromLastActivity = context.getSecondsFromLastActivity();

        if (secondsFromLastActivity < minInactivityTimeForIdle) {
            return empty();
        }

        // Example: last activity 10:00:00.000 and threshold 300 give start 10:00:00.001 and an
        // IDLE at 10:05:00.001, which also becomes the inactivity start for sampling.
        Instant start = context.getLastActivityTimestamp().plusMillis(1);
        Instant end = start.plusSeconds(minInactivityTimeForIdle);
        Function functionIdle;

        if (context.isScreenLocked()) {
            functionIdle = createScreenLockIdle(end, end);
        } else {
            functionIdle = createIdle(end, end);
        }
        log.info("IDLE capturing start. Min threshold {} exceeded. {}", minInactivityTimeForIdle, functionIdle);

        setContext(end);
        Message lastMessage = context.getLastApplicationRelatedMessage();
        if (lastMessage != null) {
            // Pins this message for later samples, so application messages arriving during the
            // capture don't change what those IDLE functions refer to.
            context.setLastIdleRelatedMessage(lastMessage);
        }

        return Optional.of(functionIdle);
    }

    private void setContext(Instant end) {
        context.setInactivityStartTimestamp(end);
        context.setCreatingIdle(true);
        context.setCreatingAlive(false);
        context.setAliveStartTimestamp(null);
    }

    public IdleFunctionCreator(final ConfigurationProvider configurationProvider, final
                               FunctionCreationContext context) {
        this.configurationProvider = configurationProvider;
        this.context = context;
    }
}
