/*
 * Mutable holder that pairs a monitored-elements event with the hash code the server attaches to
 * that version. Gson reads it from and writes it to the cache file, and the REST client returns
 * it.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.domain.chrome.message.MonitoredElementsEvent;

public class ExtensionDefinitionDto {

    private MonitoredElementsEvent monitoredElementsEvent;

    /**
     * The int default of 0 is what the loader reads as no known version.
     */
    private int hashCode;

    public void setMonitoredElementsEvent(final MonitoredElementsEvent monitoredElementsEvent) {
        this.monitoredElementsEvent = monitoredElementsEvent;
    }

    public void setHashCode(final int hashCode) {
        this.hashCode = hashCode;
    }

    public MonitoredElementsEvent getMonitoredElementsEvent() {
        return monitoredElementsEvent;
    }

    public int getHashCode() {
        return hashCode;
    }

}
