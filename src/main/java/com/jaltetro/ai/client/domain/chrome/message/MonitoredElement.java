package com.jaltetro.ai.client.domain.chrome.message;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A page element that the browser extension monitors. timestamp has no offset and is read as
 * UTC when events are merged.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MonitoredElement {
    private Map<String, Attribute> attributes;
    private String href;
    private String userId;
    private String text;
    private String timestamp;
    private boolean checked;
    private String applicationUuid;
    private String osProcessName;
}
