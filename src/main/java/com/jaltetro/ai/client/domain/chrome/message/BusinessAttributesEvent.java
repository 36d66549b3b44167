package com.jaltetro.ai.client.domain.chrome.message;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Business attributes exchanged with the browser extension and the backend, keyed by element name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BusinessAttributesEvent {
    private String type;
    private Map<String, MonitoredElement> businessElements;
}
