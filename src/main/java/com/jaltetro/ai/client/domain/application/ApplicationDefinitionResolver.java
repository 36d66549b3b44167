package com.jaltetro.ai.client.domain.application;

import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Caches the application definition resolved for an application name. ConfigurationReloader
 * clears the cache after each configuration reload.
 */
@Component
public class ApplicationDefinitionResolver {

    private final Map<String, ApplicationDefinition> definitionsByApplicationName = new ConcurrentHashMap<>();

    public void clearCache() {
        definitionsByApplicationName.clear();
    }
}
