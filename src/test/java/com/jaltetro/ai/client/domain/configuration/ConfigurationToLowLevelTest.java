/*
 * Checks that the periodic configuration message sent to the recorder is built from the cached
 * configuration. It carries the task-mining rule apps, the record apps and the web-app map.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.infrastructure.namedpipe.ConfigurationMessagePipe;
import com.jaltetro.ai.client.infrastructure.recorder.RecorderNotifier;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.bean.override.mockito.MockitoBean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.verify;

class ConfigurationToLowLevelTest extends AgentContextTest {

    /**
     * The recorder notifier is replaced by a Mockito mock in the context so the sent message can
     * be captured.
     */
    @MockitoBean
    private RecorderNotifier recorderNotifier;
    @Autowired
    private ConfigurationProvider configurationProvider;
    @Autowired
    private ConfigurationReloader configurationReloader;

    @Test
    void theCachedConfigurationGoesToTheRecorderWithItsTaskMiningAndWebApps() {
        // The served functional configuration turns on task mining and process discovery, with
        // hash code 31.
        backend.bodies.put("functional-configuration", "{\"agentFunctionalConfigurationDto\":{\"taskMiningEnabled\":true,"
                + "\"processDiscoveryEnabled\":true},\"hashCode\":31}");
        configurationProvider.reloadForCachedUser();

        // The message is built from the configuration cached by the reload above, so that reload
        // must come first.
        configurationReloader.periodicalConfigMessageToLowLevel();

        ArgumentCaptor<ConfigurationMessagePipe> sent = ArgumentCaptor.forClass(ConfigurationMessagePipe.class);
        verify(recorderNotifier).sendConfiguration(sent.capture());
        // Rule apps, record apps and the "CRM" web-app entry must all list the single host
        // crm.example.com.
        assertEquals(List.of("crm.example.com"), sent.getValue().getTaskMiningRuleApps());
        assertEquals(List.of("crm.example.com"), sent.getValue().getTaskMiningRecordApps());
        assertEquals(Map.of("CRM", List.of("crm.example.com")), sent.getValue().getWebApps());
    }
}
