/*
 * Checks the configuration sync on a fresh context. It covers the first write of
 * configuration.json, the hash codes sent on later reloads, failed responses, a failed file write,
 * the volatile server-time check, and how parameters are applied to a configuration. The ordered
 * first test depends on running before the others, which reuse the state it leaves behind.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.Parameters;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DirtiesContext(classMode = DirtiesContext.ClassMode.BEFORE_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConfigurationSyncTest extends AgentContextTest {

    @Autowired
    private ConfigurationReloader configurationReloader;
    @Autowired
    private ConfigurationProvider configurationProvider;
    @Autowired
    private ObjectMapper objectMapper;

    @Test
    @Order(1)
    void firstReloadWritesTheConfigurationThenSendsHashCodes() throws Exception {
        // Deleting the file forces the reload to write it again.
        Files.deleteIfExists(dataFolder.resolve("configuration.json"));
        configurationReloader.reload();

        Configuration written = objectMapper.readValue(dataFolder.resolve("configuration.json").toFile(), Configuration.class);
        assertEquals(2, written.getApplicationDefinitions().size());
        assertEquals(1, written.getTaskMiningRules().size());
        assertEquals(1, written.getTaskMiningRecordWindows().size());
        assertEquals(1, written.getAnonymizationRules().size());
        assertTrue(written.getAnonymizationRules().get(0).hasSameMaskingType(written.getAnonymizationRules().get(0)));
        assertEquals("tesseract", written.getOcrEngine());
        // The directory stream is closed by try-with-resources. After the first reload the reports
        // folder holds exactly one entry.
        try (var reports = Files.list(dataFolder.resolve("reports"))) {
            assertEquals(1, reports.count());
        }

        // Empty bodies are served while the agent already holds hash codes 11 and 12, and the
        // reload reports NOT_RELOADED.
        backend.bodies.put("functional-configuration", "");
        backend.bodies.put("parameters", "");
        assertEquals(ConfigurationReloadResult.NOT_RELOADED, configurationProvider.reloadForCachedUser());
        assertTrue(backend.requestsTo("functional-configuration").contains("/api/functional-configuration/" + AGENT_UUID + "?hashCode=11"));
        // Index 1 is the second parameters request. The first came from the reload above, so only
        // the repeat carries the hash code 12.
        assertTrue(backend.requestsTo("parameters").get(1).endsWith("?hashCode=12"));

        // A body with a new hash code (21) makes the reload report RELOADED, and the screenshots
        // flag from it is applied.
        backend.bodies.put("functional-configuration", "{\"agentFunctionalConfigurationDto\":{\"taskMiningEnabled\":true,"
                + "\"screenshotsDisabled\":true},\"hashCode\":21}");
        assertEquals(ConfigurationReloadResult.RELOADED, configurationProvider.reloadForCachedUser());
        assertTrue(configurationProvider.getConfiguration().get().isScreenshotsDisabled());

        // With the "500" body the reload reports NOT_RELOADED, and the screenshots flag from the
        // previous reload stays set.
        backend.bodies.put("functional-configuration", "500");
        assertEquals(ConfigurationReloadResult.NOT_RELOADED, configurationProvider.reloadForCachedUser());
        assertTrue(configurationProvider.getConfiguration().get().isScreenshotsDisabled());
    }

    @Test
    void aFailedWriteKeepsThePrivacyNoticeAcknowledgement() throws Exception {
        configurationProvider.reloadForCachedUser();
        Path file = dataFolder.resolve("configuration.json");
        Files.deleteIfExists(file);
        Files.createDirectory(file);
        backend.bodies.put("functional-configuration", "{\"agentFunctionalConfigurationDto\":{\"taskMiningEnabled\":true,"
                + "\"functionSendingDisabled\":true},\"hashCode\":41}");
        try {
            assertEquals(ConfigurationReloadResult.RELOADED, configurationProvider.reloadForCachedUser());
            assertEquals(true, configurationProvider.getConfiguration().get().getUser().getPrivacyNoticeAcknowledged());
        } finally {
            // The directory is removed even when an assertion fails, so later tests can write the
            // file again.
            Files.delete(file);
        }
    }

    @Test
    void serverTimeFarFromLocalTimeSetsTheFlagAndWritesTheVolatileFile() throws Exception {
        configurationProvider.reloadForCachedUser();
        backend.bodies.put("volatile-configuration", "{\"serverTimeUtc\":\"2020-01-01T00:00:00.000\",\"agentTimeDiffThresholdSec\":60}");

        assertEquals(ConfigurationReloadResult.RELOADED, configurationProvider.reloadVolatileForCachedUser());

        assertTrue(configurationProvider.isLocalTimeExceedServerTime());
        assertEquals("true", Files.readString(dataFolder.resolve("volatile-configuration.json")));
    }

    @Test
    void timeThresholdCountsBothDirections() {
        Instant server = Instant.parse("2026-12-01T10:00:00Z");
        assertFalse(DefaultConfigurationProvider.exceedsThreshold(server.plusSeconds(60), server, 60));
        assertTrue(DefaultConfigurationProvider.exceedsThreshold(server.plusSeconds(61), server, 60));
        assertTrue(DefaultConfigurationProvider.exceedsThreshold(server.minusSeconds(61), server, 60));
    }

    @Test
    void parametersOverrideTheConfigurationIncludingDynamicFields() throws Exception {
        Parameters parameters = objectMapper.readValue("{\"logLevel\":\"DEBUG\",\"enableExtension\":false,\"dynamicSettings\":"
                + "[{\"key\":\"networkBandwidthLimit\",\"value\":\"5\"},{\"key\":\"logLevel\",\"value\":\"OFF\"}]}", Parameters.class);
        Configuration configuration = new Configuration();

        DefaultConfigurationProvider.applyParameters(configuration, parameters);

        assertEquals("DEBUG", configuration.getLogLevel());
        assertFalse(configuration.isEnableAgentExtension());
        assertEquals("5", configuration.getNetworkBandwidthLimit());
    }
}
