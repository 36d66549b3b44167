/*
 * Holds one configuration message as immutable fields: agent version, the record-mode flag,
 * monitored-element and business-attribute events, user name, app lists, the web-app map, the
 * task-mining flag and the recording window bounds. Lombok generates getters, equals, hashCode and
 * toString from the fields. The short constructor fills every field it does not take with a fixed
 * default. The long constructor copies each argument as given, except a null business-attributes
 * event.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElementsEvent;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Every field is final, so Lombok produces no setters and an instance cannot be changed after
 * construction.
 */
@Data
public final class ConfigurationMessagePipe {
    private final String agentVersion;
    private final Boolean enableRecordModeInExtension;
    private final MonitoredElementsEvent monitoredElementsEvent;
    private final BusinessAttributesEvent businessAttributesEvent;
    private final String userName;
    private final List<String> taskMiningRuleApps;
    private final List<String> taskMiningRecordApps;
    private final List<String> taskLevelEnabledApps;
    private final Map<String, List<String>> webApps;
    private final Boolean taskMiningEnabled;
    private final String recordStart;
    private final String recordEnd;

    /**
     * Defaults here are new empty event objects, task mining switched on, and empty strings for
     * recordStart and recordEnd; the primitive record-mode flag is boxed into its Boolean field.
     */
    public ConfigurationMessagePipe(
            String agentVersion,
            boolean enableRecordModeInExtension,
            String userName,
            List<String> taskMiningRuleApps,
            List<String> taskMiningRecordApps,
            Map<String, List<String>> webApps,
            List<String> taskLevelEnabledApps) {
        this.agentVersion = agentVersion;
        this.enableRecordModeInExtension = enableRecordModeInExtension;
        this.monitoredElementsEvent = new MonitoredElementsEvent();
        this.businessAttributesEvent = new BusinessAttributesEvent();
        this.userName = userName;
        this.taskMiningRuleApps = taskMiningRuleApps;
        this.taskMiningRecordApps = taskMiningRecordApps;
        this.webApps = webApps;
        this.taskMiningEnabled = true;
        this.recordStart = "";
        this.recordEnd = "";
        this.taskLevelEnabledApps = taskLevelEnabledApps;
    }

    /**
     * Nullable values pass straight through, including the Boolean taskMiningEnabled and the two
     * record bounds.
     */
    public ConfigurationMessagePipe(
            String agentVersion,
            boolean enableRecordModeInExtension,
            String userName,
            MonitoredElementsEvent monitoredElementsEvent,
            BusinessAttributesEvent businessAttributesEvent,
            List<String> taskMiningRuleApps,
            List<String> taskMiningRecordApps,
            Map<String, List<String>> webApps,
            List<String> taskLevelEnabledApps,
            Boolean taskMiningEnabled,
            String recordStart,
            String recordEnd) {
        this.agentVersion = agentVersion;
        this.enableRecordModeInExtension = enableRecordModeInExtension;
        this.userName = userName;
        // Kept as passed, so it may be null here, unlike businessAttributesEvent.
        this.monitoredElementsEvent = monitoredElementsEvent;
        // A null argument is replaced with a fresh instance, so neither constructor leaves
        // businessAttributesEvent null.
        if (businessAttributesEvent != null) {
            this.businessAttributesEvent = businessAttributesEvent;
        } else {
            this.businessAttributesEvent = new BusinessAttributesEvent();
        }
        this.taskMiningRuleApps = taskMiningRuleApps;
        this.taskMiningRecordApps = taskMiningRecordApps;
        this.webApps = webApps;
        this.taskMiningEnabled = taskMiningEnabled;
        this.recordStart = recordStart;
        this.recordEnd = recordEnd;
        this.taskLevelEnabledApps = taskLevelEnabledApps;
    }

}
