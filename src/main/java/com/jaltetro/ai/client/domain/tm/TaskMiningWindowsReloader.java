/*
 * Spring-scheduled job that calls TmRecordWindowsLoader.reload when configuration exists and has
 * task mining enabled. The app.interval.task-mining-reload-ms property sets both the fixed delay
 * between runs and the initial delay.
 */
package com.jaltetro.ai.client.domain.tm;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class TaskMiningWindowsReloader {
    private final TaskMiningRulesLoader taskMiningRulesLoader;
    private final TmRecordWindowsLoader tmRecordWindowsLoader;
    private final ConfigurationProvider configurationProvider;

    @SneakyThrows
    @Scheduled(fixedDelayString = "${app.interval.task-mining-reload-ms}", initialDelayString = "${app.interval.task-mining-reload-ms}")
    public void reload(){
        var config = configurationProvider.getConfiguration();
        if (config.isPresent() && config.get().isTaskMiningEnabled()) {
            tmRecordWindowsLoader.reload();
        }
    }
}
