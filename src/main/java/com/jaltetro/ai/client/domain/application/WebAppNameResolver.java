package com.jaltetro.ai.client.domain.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Caches the web application name resolved for a url. ConfigurationReloader clears the cache
 * after each configuration reload.
 */
@Component
public class WebAppNameResolver {

    private final Map<String, String> webAppNamesByUrl = new ConcurrentHashMap<>();

    public void clearCache() {
        webAppNamesByUrl.clear();
    }
}
