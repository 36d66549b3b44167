/*
 * Checks how events pushed by the browser extension are merged into the cached business-attributes
 * and monitored-elements events. It also checks that the merged result is written to the cache
 * files under the PUBLIC folder, and that new business elements get the process name of the
 * application they name.
 */
package com.jaltetro.ai.client.domain.extension;

import com.google.gson.Gson;
import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElement;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElementsEvent;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * An element pushed by the extension replaces the cached one only when its timestamp is newer; keys
 * on one side only are kept. The merged event is both the cache and the cache file.
 */
class ExtensionEventMergeTest {
    /**
     * Expected text per key. The cache entries are all at 10:00:00, so newer (10:00:01) takes the
     * extension's element, older (09:59:59) and equal keep the cache's, and both one-sided keys
     * survive.
     */
    private static final Map<String, String> MERGED = Map.of(
            "newer", "extension", "older", "cache", "equal", "cache", "cacheOnly", "cache", "extensionOnly", "extension");
    /**
     * This application UUID links the element below to the notepad.exe definition.
     */
    private static final String NOTEPAD = "00000000-0000-0000-0000-0000000000b2";

    /**
     * The configuration provider is a Mockito mock, so its getConfiguration() returns an empty
     * Optional unless stubbed.
     */
    private final ConfigurationProvider configurationProvider = mock(ConfigurationProvider.class);
    private final ExtensionDefinitionsProvider provider = new ExtensionDefinitionsProvider(configurationProvider);
    /**
     * JUnit builds a new instance for each test, so the definition added in one test does not leak
     * into another.
     */
    private final Optional<Configuration> configuration = Optional.of(new Configuration());

    @Test
    void businessAttributesFromTheExtensionAreMergedByTimestamp() throws Exception {
        provider.setBusinessAttributesEvent(new BusinessAttributesEvent("Update", cache()));
        // The reloader gets the real provider and the mocked configuration provider, passed twice,
        // and null for its other two arguments.
        new BusinessAttributesReloader(null, provider, configurationProvider, null, configurationProvider)
                .setDefinitionsFromExtension(configuration, new BusinessAttributesEvent("Update", fromExtension()));

        assertEquals(MERGED, texts(provider.getBusinessAttributesEvent().getBusinessElements()));
        // The cache file path is built from the PUBLIC environment variable with a Windows
        // separator, so this read depends on that variable being set.
        BusinessAttributesDto file = new Gson().fromJson(Files.readString(
                Path.of(System.getenv("PUBLIC") + "\\KypCache\\businessAttributes.json")), BusinessAttributesDto.class);
        assertEquals(MERGED, texts(file.getBusinessAttributesEvent().getBusinessElements()));
    }

    @Test
    void businessElementsNewFromTheExtensionGetTheirProcessName() {
        // An application definition is added that maps NOTEPAD to notepad.exe, and
        // getConfiguration() is stubbed to return it.
        configuration.get().getApplicationDefinitions().add(new Gson().fromJson(
                "{\"applicationUuid\":\"" + NOTEPAD + "\",\"osProcessName\":\"notepad.exe\"}", ApplicationDefinition.class));
        when(configurationProvider.getConfiguration()).thenReturn(configuration);
        MonitoredElement element = element("extension", "2025-01-01T00:00:00");
        element.setApplicationUuid(NOTEPAD);

        provider.setBusinessAttributesEvent(new BusinessAttributesEvent("Update", cache()));
        new BusinessAttributesReloader(null, provider, configurationProvider, null, configurationProvider)
                .setDefinitionsFromExtension(configuration, new BusinessAttributesEvent("Update", new HashMap<>(Map.of("extensionOnly", element))));

        // The element that existed only in the extension now carries notepad.exe, looked up
        // through its application UUID.
        assertEquals("notepad.exe", provider.getBusinessAttributesEvent().getBusinessElements().get("extensionOnly").getOsProcessName());
    }

    @Test
    void monitoredElementsFromTheExtensionAreMergedByTimestamp() throws Exception {
        // Monitored elements go through the same timestamp merge and must give the same MERGED
        // result, both in memory and in the extensionDefinitions.json cache file.
        provider.setMonitoredElementsEvent(event(cache()));
        new ExtensionDefinitionsReloader(null, provider, configurationProvider, null)
                .setDefinitionsFromExtension(configuration, event(fromExtension()));

        assertEquals(MERGED, texts(provider.getMonitoredElementsEvent().getMonitoredElements()));
        ExtensionDefinitionDto file = new Gson().fromJson(Files.readString(
                Path.of(System.getenv("PUBLIC") + "\\KypCache\\extensionDefinitions.json")), ExtensionDefinitionDto.class);
        assertEquals(MERGED, texts(file.getMonitoredElementsEvent().getMonitoredElements()));
    }

    /**
     * All cached elements share one timestamp, so the outcome for each key depends only on the
     * extension's timestamp.
     */
    private static Map<String, MonitoredElement> cache() {
        // Map.of is immutable, so the elements are copied into a HashMap that the merge can
        // change.
        return new HashMap<>(Map.of("newer", element("cache", "2025-01-15T10:00:00"), "older", element("cache", "2025-01-15T10:00:00"),
                "equal", element("cache", "2025-01-15T10:00:00"), "cacheOnly", element("cache", "2025-01-15T10:00:00")));
    }

    private static Map<String, MonitoredElement> fromExtension() {
        return new HashMap<>(Map.of("newer", element("extension", "2025-01-15T10:00:01"), "older", element("extension", "2025-01-15T09:59:59"),
                "equal", element("extension", "2025-01-15T10:00:00"), "extensionOnly", element("extension", "2025-01-01T00:00:00")));
    }

    private static MonitoredElement element(String text, String timestamp) {
        MonitoredElement element = new MonitoredElement();
        element.setText(text);
        element.setTimestamp(timestamp);
        return element;
    }

    private static MonitoredElementsEvent event(Map<String, MonitoredElement> elements) {
        MonitoredElementsEvent event = new MonitoredElementsEvent();
        event.setMonitoredElements(elements);
        return event;
    }

    /**
     * Reduces each element to its text so the merged maps can be compared with MERGED.
     */
    private static Map<String, String> texts(Map<String, MonitoredElement> elements) {
        Map<String, String> texts = new TreeMap<>();
        elements.forEach((key, element) -> texts.put(key, element.getText()));
        return texts;
    }
}
