package com.jaltetro.ai.client.domain.configuration.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-args constructor keeps the defaults: a 180 s threshold and sampling every 60 s.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SamplingConfiguration {
    /**
     * minimum sampling threshold, in seconds
     */
    private int minSamplingThresholdSec = 180;
    /**
     * how frequently to sample, in seconds
     */
    private int samplingIntervalSec = 60;
}
