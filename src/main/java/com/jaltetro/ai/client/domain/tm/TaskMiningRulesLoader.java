/*
 * Keeps one in-memory copy of the task mining rules and refreshes it from a REST endpoint. reload
 * seeds the copy from local configuration while no hash is known, then calls the endpoint, adding
 * the last hash as a query parameter once one exists. A non-null reply overwrites hash and rules;
 * a null reply only logs. Request headers come from whatever UserData setUserData last stored.
 */
package com.jaltetro.ai.client.domain.tm;

import com.jaltetro.ai.client.domain.configuration.LocalConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class TaskMiningRulesLoader {
    private final LocalConfigurationLoader localConfigurationLoader;
    private final RestCaller restCaller;
    private UserData userData;

    /**
     * Zero means no hash is known yet; it decides both whether local configuration seeds the rules
     * and whether the hashCode parameter is sent.
     */
    private int lastHashCode = 0;
    /**
     * Never replaced, only mutated, so a reference taken from getTaskMiningRules sees later
     * updates.
     */
    private TaskMiningRulesResponse taskMiningRulesResponse = new TaskMiningRulesResponse();

    @Value("${app.endpoints.task-mining-rules}")
    private String taskMiningRulesEndpoint;

    public void reload(){
        var localConfiguration = localConfigurationLoader.loadConfiguration();
        // Once seeding yields a nonzero hash, later calls skip the local configuration and rely on
        // the endpoint.
        if(localConfiguration.isPresent() && lastHashCode == 0) {
            var configuration = localConfiguration.get();
            lastHashCode = configuration.getTaskMiningRulesHashCode();
            taskMiningRulesResponse.setHashCode(lastHashCode);
            taskMiningRulesResponse.setTaskMiningElements(configuration.getTaskMiningRules());
        }

        String url;
        if(lastHashCode == 0) {
            url = taskMiningRulesEndpoint;
        } else {
            // Example: a last hash of 42 gives the endpoint followed by "?hashCode=42".
            url = taskMiningRulesEndpoint + "?hashCode=" + lastHashCode;
        }
        try {
            TaskMiningRulesResponse result = restCaller.getWithType(url, TaskMiningRulesResponse.class, TmRecordWindowsLoader.getHeaders(userData));
            if (result == null) {
                log.debug("same TaskMiningRulesResponse so return null");
            } else {
                setResult(result);
            }
        } catch (Exception e) {
            // Failures are only logged, leaving the previous rules and hash in place.
            log.error(e.getMessage());
        }
    }

    public TaskMiningRulesResponse getTaskMiningRules(){
        return taskMiningRulesResponse;
    }

    public void setUserData(UserData userData){
        this.userData = userData;
    }

    private void setResult(TaskMiningRulesResponse result){
        lastHashCode = result.getHashCode();
        taskMiningRulesResponse.setHashCode(lastHashCode);
        taskMiningRulesResponse.setTaskMiningElements(result.getTaskMiningElements());
    }
}
