/*
 * Classifies an application entry. Only WHITELIST is tested by ApplicationDefinition.isWhitelist.
 */
package com.jaltetro.ai.client.domain.configuration.model;

public enum ApplicationType {
    WHITELIST, BLACKLIST, NEUTRAL
}
