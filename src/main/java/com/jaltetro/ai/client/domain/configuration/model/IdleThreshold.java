/*
 * Holds the lower and upper bounds for idle detection as int milliseconds.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Contains boundaries for idle detection
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class IdleThreshold {
    private int minMillis;
    private int maxMillis;
}
