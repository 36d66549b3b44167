/*
 * Maps each function attribute constant to its string key and resolves a key string back to its
 * constant.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import java.util.Optional;
import java.util.stream.Stream;

import lombok.Getter;

/**
 *
 * Attribute keys for a specific function
 *
 */
@Getter
public enum FunctionAttributeKey {

    APPLICATION("application"),
    CONTENT("content"),
    COMPONENT("component"),
    ENTITY_ID("entityId"),
    FUNCTION_TYPE("functionType"),
    OS_PROCESS_NAME("osProcessName"),
    SCREENSHOT_VIEW_NAME("screenshotViewName"),
    SCREENSHOT_APPLICATION("screenshotApplication"),
    TAB_NAME("tabName"),
    URL("url"),
    USER_NAME("userName"),
    VIEW_NAME("viewName"),
    ORIGINAL_VIEW_NAME("originalViewName"),
    OCR_CONTENT("ocrContent");

    private final String key;

    FunctionAttributeKey(final String key) {
        this.key = key;
    }

    /**
     * Scans the constants in declaration order and compares keys exactly, so "viewName" finds
     * VIEW_NAME, while "viewname" or null gives an empty Optional. The keys are distinct, so at
     * most one constant matches.
     */
    public static Optional<FunctionAttributeKey> getByKey(String key) {
        return Stream.of(FunctionAttributeKey.values())
                .filter(p -> p.key.equals(key))
                .findFirst();
    }
}
