/*
 * Outcome of a configuration reload; ConfigurationReloader turns INITIALIZED and RELOADED into
 * report dumps.
 */
package com.jaltetro.ai.client.domain.configuration;

public enum ConfigurationReloadResult {
    INITIALIZED,
    RELOADED,
    NOT_RELOADED
}
