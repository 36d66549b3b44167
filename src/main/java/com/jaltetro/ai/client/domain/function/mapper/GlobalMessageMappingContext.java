package com.jaltetro.ai.client.domain.function.mapper;

import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * State shared by the message mapping, such as the application currently in use.
 */
@Component
public class GlobalMessageMappingContext {

    private String currentApplication;

    public Optional<String> getCurrentApplication() {
        return Optional.ofNullable(currentApplication);
    }

    void setCurrentApplication(String application) {
        currentApplication = application;
    }
}
