/*
 * Shared in-memory holder for the current monitored-elements and business-attributes events. The
 * reloader writes these events and also sets the static extension flag. getWebApps reads the
 * current configuration, keeps only the applications flagged as web apps, and maps each
 * application name to its URL patterns.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElementsEvent;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ExtensionDefinitionsProvider {

    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsProvider.class);
    @Getter
    private final ConfigurationProvider configurationProvider;
    /**
     * The field is static and volatile. It is written by the reloader's scheduled thread through
     * the package-private setter below.
     */
    private static volatile boolean extensionEnabled = false;
    @Getter
    @Setter
    private MonitoredElementsEvent monitoredElementsEvent;
    @Getter
    @Setter
    private BusinessAttributesEvent businessAttributesEvent;

    public Map<String, List<String>> getWebApps() {
        Optional<Configuration> configuration = configurationProvider.getConfiguration();
        if (configuration.isPresent()) {
            // The first pass drops duplicate names and keeps the first definition seen. Without
            // the merge function, toMap would throw IllegalStateException on a repeated name. For
            // example, two web apps named A with patterns [x] and [y] give A -> [x].
            Map<String, ApplicationDefinition> uniqueApplications = configuration.get().getApplicationDefinitions()
                    .stream()
                    .filter(app -> app.isWebapp())
                    .collect(Collectors.toMap(
                            ApplicationDefinition::getApplicationName,
                            app -> app,
                            (existing, replacement) -> existing));

            // Names are already unique here, so this second toMap cannot collide. Collectors.toMap
            // does reject a null value, so every web app needs a non-null pattern list.
            return uniqueApplications.values().stream()
                    .collect(Collectors.toMap(
                            ApplicationDefinition::getApplicationName,
                            ApplicationDefinition::getUrlPatterns));
        }
        // Returned when no configuration has been loaded yet.
        return Collections.emptyMap();
    }

    static void setExtensionEnabled(boolean enableExtension) {
        extensionEnabled = enableExtension;
    }
}
