package com.jaltetro.ai.client.domain.tm;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TaskMiningReloadTest extends AgentContextTest {

    @Autowired
    private TaskMiningWindowsReloader taskMiningWindowsReloader;
    @Autowired
    private TaskMiningRulesReloader taskMiningRulesReloader;
    @Autowired
    private ConfigurationProvider configurationProvider;

    @Test
    void rulesAndWindowsReloadOnlyWhileTaskMiningIsOn() {
        configurationProvider.reloadForCachedUser();
        Configuration configuration = configurationProvider.getConfiguration().get();
        backend.requests.clear();

        taskMiningWindowsReloader.reload();
        taskMiningRulesReloader.reload();
        assertEquals(1, backend.requestsTo("task-mining-record-windows").size());
        assertEquals(1, backend.requestsTo("task-mining-rules").size());

        configuration.setTaskMiningEnabled(false);
        backend.requests.clear();
        taskMiningWindowsReloader.reload();
        taskMiningRulesReloader.reload();
        configuration.setTaskMiningEnabled(true);
        assertTrue(backend.requests.isEmpty());
    }
}
