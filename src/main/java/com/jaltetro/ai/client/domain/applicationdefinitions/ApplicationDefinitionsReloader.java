package com.jaltetro.ai.client.domain.applicationdefinitions;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;

import java.time.Duration;
import java.util.concurrent.ScheduledFuture;

import javax.annotation.PreDestroy;

import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.stereotype.Component;

/**
 * Reloads the application definitions while a configuration exists, every
 * applicationDefinitionsUpdateInterval minutes; the next configuration reload merges them.
 */
@Component
@Slf4j
class ApplicationDefinitionsReloader {
    private final ApplicationDefinitionsLoader applicationDefinitionsLoader;
    /**
     * Single-thread scheduler owned by this class, so two runs of reload never overlap.
     */
    private final ThreadPoolTaskScheduler taskScheduler = new ThreadPoolTaskScheduler();
    private final ConfigurationProvider configurationProvider;

    private ScheduledFuture<?> scheduledFuture;
    private String configReloadMin = "5";

    ApplicationDefinitionsReloader(ApplicationDefinitionsLoader applicationDefinitionsLoader,
        ConfigurationProvider configurationProvider) {
        this.applicationDefinitionsLoader = applicationDefinitionsLoader;
        this.configurationProvider = configurationProvider;

        taskScheduler.setPoolSize(1);
        taskScheduler.setThreadNamePrefix("application-definitions-thread-");
        taskScheduler.initialize();
        scheduledFuture = taskScheduler.scheduleAtFixedRate(this::reload, Duration.ofMinutes(5));
    }

    void reload() {
        try {
            var config = configurationProvider.getConfiguration();
            if (config.isPresent()) {
                applicationDefinitionsLoader.reload();

                String interval = config.get().getApplicationDefinitionsUpdateInterval();
                if (!interval.equalsIgnoreCase(configReloadMin) && !interval.isBlank()) {
                    configReloadMin = interval;
                    // A zero or negative period cannot be scheduled, so the current schedule stays.
                    Duration period = Duration.ofMinutes(Long.parseLong(interval));
                    if (period.isZero() || period.isNegative()) {
                        return;
                    }
                    // Not interrupting, because this runs on the task's own thread.
                    scheduledFuture.cancel(false);
                    scheduledFuture = taskScheduler.scheduleAtFixedRate(this::reload, period);
                    log.debug("Application definition reload with interval {}", configReloadMin);
                }
            }
        } catch (Exception exception) {
            log.error(exception.getMessage());
        }
    }

    @PreDestroy
    void shutdown() {
        taskScheduler.shutdown();
    }
}
