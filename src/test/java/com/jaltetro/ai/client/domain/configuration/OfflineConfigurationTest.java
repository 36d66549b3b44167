/*
 * Checks that an agent in offline mode initialises from the local configuration.json, puts its own
 * offline user data in place of the stored user, and never contacts the backend.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.TestPropertySource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * This property switches the test context into offline mode.
 */
@TestPropertySource(properties = "app.offline.enable=true")
class OfflineConfigurationTest extends AgentContextTest {

    @Autowired
    private ConfigurationProvider configurationProvider;

    @Test
    void offlineAgentWorksFromTheLocalFileWithOfflineUserData() throws Exception {
        // The local file is the only source of configuration here, and it names AGENT_UUID as the
        // user's agent.
        Files.writeString(dataFolder.resolve("configuration.json"), "{\"logLevel\":\"INFO\",\"applicationDefinitions\":"
                + "[{\"applicationName\":\"Notepad\",\"osProcessName\":\"notepad.exe\"}],\"user\":{\"agentUuid\":\"" + AGENT_UUID + "\"}}");

        // Loading from the file reports INITIALIZED, not RELOADED.
        assertEquals(ConfigurationReloadResult.INITIALIZED, configurationProvider.reloadForCachedUser());

        Configuration configuration = configurationProvider.getConfiguration().get();
        assertEquals("Notepad", configuration.getApplicationDefinitions().get(0).getApplicationName());
        // The user's agent UUID must differ from the one written to the file, so the stored user
        // is not used as is.
        assertNotEquals(AGENT_UUID, configuration.getUser().getAgentUuid().toString());
        assertTrue(backend.requests.isEmpty());
    }
}
