/*
 * Anonymization levels a configuration can select, through its anonymizationLevel field.
 */
package com.jaltetro.ai.client.domain.configuration.model;

public enum AnonymizationLevel {
    NONE,
    DATA,
    USERS,
    USERS_AND_AGGREGATE,
    USERS_AGGREGATE_DELETE_RAW
}
