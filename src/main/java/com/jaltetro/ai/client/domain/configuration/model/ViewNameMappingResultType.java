/*
 * Defines two result types, each paired with a readable label that getKey returns.
 */
package com.jaltetro.ai.client.domain.configuration.model;

public enum ViewNameMappingResultType {
    STRING("String"),
    REGEX("Regular Expression");

    private final String key;

    ViewNameMappingResultType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
