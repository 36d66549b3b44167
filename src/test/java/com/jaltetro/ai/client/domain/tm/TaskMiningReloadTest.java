/*
 * Checks that the task-mining windows and rules reloaders call the backend only while task mining
 * is enabled in the configuration. It also checks that listOfTaskMiningNativeApps leaves out an
 * application definition that has no OS process name.
 */
package com.jaltetro.ai.client.domain.tm;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.util.Set;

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
    @Autowired
    private ObjectMapper objectMapper;

    @Test
    void rulesAndWindowsReloadOnlyWhileTaskMiningIsOn() {
        configurationProvider.reloadForCachedUser();
        // The flag is changed later on this same object, and the empty request log shows that the
        // reloaders read that change.
        Configuration configuration = configurationProvider.getConfiguration().get();
        // Clears the requests made while loading the configuration, so the counts below cover only
        // the two reloaders.
        backend.requests.clear();

        taskMiningWindowsReloader.reload();
        taskMiningRulesReloader.reload();
        assertEquals(1, backend.requestsTo("task-mining-record-windows").size());
        assertEquals(1, backend.requestsTo("task-mining-rules").size());

        configuration.setTaskMiningEnabled(false);
        backend.requests.clear();
        taskMiningWindowsReloader.reload();
        taskMiningRulesReloader.reload();
        // Task mining is switched back on before the assertion, so a failing assertion cannot
        // leave the flag off in the provider's configuration.
        configuration.setTaskMiningEnabled(true);
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    void nativeAppsOfACurrentWindowLeaveOutADefinitionWithoutAProcessName() throws Exception {
        // "Remote" is an RDP definition with no osProcessName, and "Notepad" names notepad.exe.
        // The one window entry has "now" set, which the test name calls the current window.
        Configuration configuration = objectMapper.readValue("{\"taskMiningEnabled\":true,\"applicationDefinitions\":["
                + "{\"applicationName\":\"Remote\",\"rdp\":true,\"taskMiningEnabled\":true},{\"applicationName\":\"Notepad\","
                + "\"osProcessName\":\"notepad.exe\",\"taskMiningEnabled\":true}],\"taskMiningRecordWindows\":[{\"now\":true}]}",
                Configuration.class);

        assertEquals(Set.of("notepad.exe"), configuration.listOfTaskMiningNativeApps());
    }
}
