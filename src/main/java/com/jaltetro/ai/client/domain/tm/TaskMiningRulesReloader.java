/*
 * Runs TaskMiningRulesLoader.reload on a private single-thread scheduler, first at a five-minute
 * fixed rate set in the constructor. Each run reads the configuration: if it is absent or task
 * mining is disabled it only logs; otherwise it reloads the rules. When the configured
 * application-definitions interval then differs from configReloadMin, the current schedule is
 * cancelled and replaced by one at that many minutes. shutdown stops the scheduler when the bean
 * is destroyed.
 */
package com.jaltetro.ai.client.domain.tm;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;

import java.time.Duration;
import java.util.concurrent.ScheduledFuture;

import javax.annotation.PreDestroy;

import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.stereotype.Component;

@Component
@Slf4j
class TaskMiningRulesReloader {
    private final TaskMiningRulesLoader taskMiningRulesLoader;
    /**
     * Created and owned by this bean rather than the Spring context, so it is initialized in the
     * constructor and shut down in shutdown.
     */
    private final ThreadPoolTaskScheduler taskScheduler = new ThreadPoolTaskScheduler();
    private final ConfigurationProvider configurationProvider;

    private ScheduledFuture<?> scheduledFuture;
    /**
     * Interval text last applied, compared case-insensitively against the configured value on each
     * run.
     */
    private String configReloadMin="5";

    public TaskMiningRulesReloader(TaskMiningRulesLoader taskMiningRulesLoader,
        ConfigurationProvider configurationProvider) {
        this.taskMiningRulesLoader = taskMiningRulesLoader;
        this.configurationProvider = configurationProvider;

        taskScheduler.setPoolSize(1);
        taskScheduler.setThreadNamePrefix("task-mining-rules-thread-");
        taskScheduler.initialize();

        // Field initializers run before this body, so reloadTask is already set. Five minutes matches
        // the configReloadMin default of "5".
        scheduledFuture = taskScheduler.scheduleAtFixedRate(reloadTask, Duration.ofMinutes(5));
    }

    public final Runnable reloadTask = () -> reload();

    public void changeInterval(Duration duration) {
        // A zero or negative period cannot be scheduled, so the current schedule stays.
        if (duration.isZero() || duration.isNegative()) {
            return;
        }
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            // cancel(false) lets a run already in progress finish, which matters because
            // changeInterval is reached from reload on this same scheduler thread.
            scheduledFuture.cancel(false);
        }
        scheduledFuture = taskScheduler.scheduleAtFixedRate(reloadTask, duration);
    }

    public void reload(){
        try {
            var config = configurationProvider.getConfiguration();
            if (config.isPresent() && config.get().isTaskMiningEnabled()) {
                taskMiningRulesLoader.reload();

                // Example: configReloadMin "5" and a configured "10" reschedule every ten minutes;
                // a blank value keeps the current schedule. "0" passes this check and is recorded,
                // but changeInterval leaves the schedule unchanged.
                if (!config.get().getApplicationDefinitionsUpdateInterval().equalsIgnoreCase(configReloadMin) && !config.get().getApplicationDefinitionsUpdateInterval().isBlank()) {
                    configReloadMin = config.get().getApplicationDefinitionsUpdateInterval();
                    changeInterval(Duration.ofMinutes(Long.parseLong(configReloadMin)));
                    log.debug("Application definition reload with interval {}", configReloadMin);
                }
            } else {
                log.info("Task level disabled skipping rules download");
            }
        } catch (Exception exception){
            // Every exception from a run, including the number parse, is only logged here.
            log.error(exception.getMessage());
        }
    }

    @PreDestroy
    void shutdown() {
        taskScheduler.shutdown();
    }
}
