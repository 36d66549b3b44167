package com.jaltetro.ai.client.domain.imagerecognition.model;

import lombok.Builder;
import lombok.Value;

/**
 * Selects pattern groups by application; a null type or resolution matches any group.
 */
@Value
@Builder
public class ImagePatternFilter {

    String application;

    ImagePatternType type;

    String resolution;
}
