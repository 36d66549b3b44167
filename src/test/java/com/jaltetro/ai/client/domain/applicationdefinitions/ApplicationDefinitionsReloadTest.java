/*
 * Checks that new application definitions fetched by the reloader reach the configuration on the
 * next configuration reload. The reloader sends the hash code it held before the change.
 */
package com.jaltetro.ai.client.domain.applicationdefinitions;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.ConfigurationReloadResult;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The context is discarded after this class, so the changed definitions do not carry into later
 * test classes that share the cached context.
 */
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_CLASS)
class ApplicationDefinitionsReloadTest extends AgentContextTest {

    @Autowired
    private ApplicationDefinitionsReloader applicationDefinitionsReloader;
    @Autowired
    private ConfigurationProvider configurationProvider;

    @Test
    void changedDefinitionsReachTheNextConfigurationReload() {
        // A first configuration reload caches the user and the current definitions before the
        // backend body is swapped.
        configurationProvider.reloadForCachedUser();
        backend.requests.clear();
        // From here on the backend returns one Mail definition with hash code 31.
        backend.bodies.put("application-definitions", "{\"applicationDefinitionDtoList\":[{\"applicationName\":\"Mail\","
                + "\"osProcessName\":\"mail.exe\",\"applicationType\":\"WHITELIST\"}],\"hashCode\":31}");

        applicationDefinitionsReloader.reload();

        // The request carries hashCode=13, the value held from the earlier load, and not the new
        // 31.
        assertEquals(List.of("/api/application-definitions?hashCode=13"), backend.requestsTo("application-definitions"));
        assertEquals(ConfigurationReloadResult.RELOADED, configurationProvider.reloadForCachedUser());
        assertEquals("Mail", configurationProvider.getConfiguration().get().getApplicationDefinitions().get(0).getApplicationName());
        // The flag reads true even though the served JSON does not carry it.
        assertTrue(configurationProvider.getConfiguration().get().getApplicationDefinitions().get(0).isTakeScreenshotsForActivityChange());
    }
}
