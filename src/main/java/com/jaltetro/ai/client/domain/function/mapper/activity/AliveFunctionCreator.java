/*
 * Emits ALIVE functions that wrap a given function, using the shared creation context to remember
 * whether capturing is on and when the last ALIVE was emitted. The first call starts capturing and
 * emits at once. Later calls emit again only after the configured sampling interval of message
 * time has passed, and they stop capturing when the context no longer reports alive activity.
 */
package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.SamplingConfiguration;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionAlive;

import java.time.Instant;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AliveFunctionCreator {

    private static final Logger log = LoggerFactory.getLogger(AliveFunctionCreator.class);

    private final ConfigurationProvider configurationProvider;
    private final FunctionCreationContext context;

    public Optional<Function> create(Function function) {
            // Only the capturing branch reads the sampling configuration, so the first call works
            // without one; after that, orElseThrow throws if the configuration is absent.
            if (context.isCreatingAlive()) {
                return handleDuringCapturing(getSamplingPeriod(), function);

            } else {
                return startCapturing(function);
            }
    }

    private int getSamplingPeriod() {
        return getSamplingConfiguration().getSamplingIntervalSec();
    }

    private SamplingConfiguration getSamplingConfiguration() {
        return configurationProvider.getConfiguration().orElseThrow().getSamplingConfiguration();
    }

    /**
     * @return optional alive function if it is time to publish
     */
    private Optional<Function> handleDuringCapturing(long samplingTimeForAlive, Function function) {
        if (!context.isAliveActivity()) {
            return breakOnActivityMessage();

        } else if (context.getSecondsFromLastAlive() >= samplingTimeForAlive) {
            return sampleAlive(function);
        }

        return Optional.empty();
    }

    private Optional<Function> breakOnActivityMessage() {
        log.trace("Finalizing ALIVE capturing - activity occurred.");

        // Clearing both fields sends the next call through startCapturing, which emits an ALIVE
        // immediately.
        context.setAliveStartTimestamp(null);
        context.setCreatingAlive(false);

        return Optional.empty();
    }

    private Function createFunction(Function function) {
        return new FunctionAlive(function);
    }

    private Optional<Function> sampleAlive(Function function) {
        Instant start = function.getStart();

        Function functionAlive = createFunction(function);
        log.trace("Creating periodical ALIVE: {}", functionAlive);

        // The timer restarts from the wrapped function's start, not from the latest message time.
        context.setAliveStartTimestamp(start);

        return Optional.of(functionAlive);
    }

    private Optional<Function> startCapturing(Function function) {
        Instant start = function.getStart();

        Function functionAlive = createFunction(function);
        log.trace("ALIVE capturing start. Min threshold exceeded. {}", functionAlive);
        context.setAliveStartTimestamp(start);
        context.setCreatingAlive(true);

        return Optional.of(functionAlive);
    }

    public AliveFunctionCreator(final ConfigurationProvider configurationProvider, final
                                FunctionCreationContext context) {
        this.configurationProvider = configurationProvider;
        this.context = context;
    }
}
