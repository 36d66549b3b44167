package com.jaltetro.ai.client.domain.chrome.message;

import java.util.Map;

import lombok.Data;

/**
 * Elements monitored by the browser extension, keyed by element name.
 */
@Data
public class MonitoredElementsEvent {
    private Map<String, MonitoredElement> monitoredElements;
}
