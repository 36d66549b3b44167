/*
 * Runs three scheduled jobs against a ConfigurationProvider. The first reloads for the cached
 * user, then dumps an optional report and clears two resolver caches; the second sends the cached
 * configuration; the third performs a volatile reload. Each job uses a fixed delay, so a run
 * starts only after the previous run has finished. The volatile job waits the general reload
 * interval before its first run.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.domain.application.ApplicationDefinitionResolver;
import com.jaltetro.ai.client.domain.application.WebAppNameResolver;
import com.jaltetro.ai.client.domain.report.ReportService;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ConfigurationReloader {
    private static final Logger log = LoggerFactory.getLogger(ConfigurationReloader.class);
    /**
     * Optional so the component still starts when no ReportService bean exists; dumpReport then
     * does nothing.
     */
    private final Optional<ReportService> reportService;
    private final ConfigurationProvider configurationProvider;
    private final WebAppNameResolver webAppNameResolver;
    private final ApplicationDefinitionResolver applicationDefinitionResolver;

    /**
     * Read only for the debug message; the schedule reads the same property through the
     * annotation.
     */
    @Value("${app.interval.config-reload-ms}")
    private String configReloadMs;

    @Value("${app.interval.send-config-to-ll-ms}")
    private String sendConfigToLlMs;


    @Scheduled(fixedDelayString = "${app.interval.config-reload-ms}",
            initialDelayString = "${app.interval.config-reload-ms}")
    public void reload() {
        ConfigurationReloadResult reloadResult = configurationProvider.reloadForCachedUser();
        dumpReport(reloadResult);
        // Runs after every reload whatever its result, so entries cached by the resolvers do not
        // outlive a reload attempt.
        clearCaches();

        log.debug("Configuration reload with interval {}", configReloadMs);
    }

    @Scheduled(fixedDelayString = "${app.interval.send-config-to-ll-ms}",
            initialDelayString = "${app.interval.send-config-to-ll-ms}")
    public void periodicalConfigMessageToLowLevel() {
        configurationProvider.sendCachedConfigToLowLevel();

        log.debug("Configuration reload message to LowLevel with interval {}", sendConfigToLlMs);
    }

    @Scheduled(fixedDelayString = "${app.interval.volatile-config-reload-ms}",
            initialDelayString = "${app.interval.config-reload-ms}")
    public void reloadVolatile() {
        // The result is ignored, so no report dump or cache clearing follows a volatile reload.
        configurationProvider.reloadVolatileForCachedUser();
    }

    private void dumpReport(ConfigurationReloadResult reloadResult) {
        if (reportService.isEmpty()) {
            return;
        }
        // INITIALIZED writes the report to a file, RELOADED writes it to the log, and NOT_RELOADED
        // writes nothing.
        if (reloadResult == ConfigurationReloadResult.INITIALIZED) {
            reportService.get().dumpToFile();
        }
        if (reloadResult == ConfigurationReloadResult.RELOADED) {
            reportService.get().dumpToLog();
        }
    }

    private void clearCaches() {
        webAppNameResolver.clearCache();
        applicationDefinitionResolver.clearCache();
    }
}
