/*
 * Holds the server time in UTC and a threshold in seconds for the agent time difference. Lombok
 * adds getters, setters, equality and toString.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.Instant;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class VolatileConfiguration {
    /**
     * JSON text uses this pattern read in UTC, with milliseconds and no zone suffix.
     */
    @JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS", timezone="UTC")
    @NonNull
    private Instant serverTimeUtc;
    private int agentTimeDiffThresholdSec;
}
