/*
 * Lists the comparison kinds for view name checks, each with a readable label in key, set through
 * the Lombok-generated constructor.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum ViewNameMappingCheckType {

    EQUALS("Equals"),
    CONTAINS("Contains"),
    REGEX("Regular Expression"),
    STARTS_WITH("Starts with"),
    ENDS_WITH("Ends with");

    private final String key;
}
