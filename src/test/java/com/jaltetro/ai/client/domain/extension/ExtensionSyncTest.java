/*
 * Checks that extension definitions and business attributes are fetched from the backend, written
 * to their cache files with their hash codes, and that the definitions cache file is left closed
 * after reads. It also checks that failed sends report SERVICE_UNAVAILABLE.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExtensionSyncTest extends AgentContextTest {

    /**
     * Two elements with one shared timestamp, used both as monitored elements and as business
     * elements.
     */
    private static final String ELEMENTS = "{\"first\":{\"text\":\"Invoice\",\"timestamp\":\"2026-12-01T10:00:00\"},"
            + "\"second\":{\"text\":\"Customer\",\"timestamp\":\"2026-12-01T10:00:00\"}}";

    @Autowired
    private ConfigurationProvider configurationProvider;
    @Autowired
    private ExtensionDefinitionsReloader extensionDefinitionsReloader;
    @Autowired
    private BusinessAttributesReloader businessAttributesReloader;
    @Autowired
    private ExtensionDefinitionsSender extensionDefinitionsSender;
    @Autowired
    private BusinessAttributesSender businessAttributesSender;

    @Test
    void definitionsAndBusinessAttributesAreFetchedAndCached() throws Exception {
        // Distinct hash codes, 19 for definitions and 20 for business attributes, show which
        // response each cache file holds.
        backend.bodies.put("extension-definitions", "{\"monitoredElementsEvent\":{\"monitoredElements\":" + ELEMENTS + "},\"hashCode\":19}");
        backend.bodies.put("business-attributes", "{\"businessAttributesEvent\":{\"type\":\"Update\",\"businessElements\":"
                + ELEMENTS + "},\"hashCode\":20}");
        // The reloads run only after a configuration reload has cached the user.
        configurationProvider.reloadForCachedUser();

        extensionDefinitionsReloader.reload();
        businessAttributesReloader.reload();

        String definitions = Files.readString(Path.of(System.getenv("PUBLIC") + "\\KypCache\\extensionDefinitions.json"));
        // The file contents are passed as the failure message, so a failing check shows what was
        // written.
        assertTrue(definitions.contains("Customer") && definitions.contains("\"hashCode\":19"), definitions);
        String attributes = Files.readString(Path.of(System.getenv("PUBLIC") + "\\KypCache\\businessAttributes.json"));
        assertTrue(attributes.contains("Invoice") && attributes.contains("\"hashCode\":20"), attributes);
    }

    @Test
    void definitionsCacheFileIsClosedAfterEachRead() throws Exception {
        // The test reloads twice so that the cache file is read as well as written before handles
        // are counted.
        backend.bodies.put("extension-definitions", "{\"monitoredElementsEvent\":{\"monitoredElements\":" + ELEMENTS + "},\"hashCode\":0}");
        configurationProvider.reloadForCachedUser();

        extensionDefinitionsReloader.reload();
        extensionDefinitionsReloader.reload();

        // No handle to the definitions cache file may remain open after two reloads.
        assertEquals(0, openHandles("extensionDefinitions.json"));
    }

    @Test
    void failedSendsAreToldApartFromUnchanged() {
        // Both endpoints are served the "500" body, and both senders must then return
        // SERVICE_UNAVAILABLE.
        backend.bodies.put("extension-definitions", "500");
        backend.bodies.put("business-attributes", "500");
        configurationProvider.reloadForCachedUser();

        assertEquals(HttpStatus.SERVICE_UNAVAILABLE, extensionDefinitionsSender.sendMonitoredElementsToServer(new ExtensionDefinitionDto()));
        assertEquals(HttpStatus.SERVICE_UNAVAILABLE, businessAttributesSender.sendBusinessAttributesToServer(new BusinessAttributesDto()));
    }
}
