package com.jaltetro.ai.client.domain.configuration.model;

import lombok.Data;

/**
 * One entry of Parameters.dynamicSettings: key names a @Dynamic field of Configuration, and value
 * is its new value as a string.
 */
@Data
public class SettingEntry {
    private String key;
    private String value;
}
