package com.jaltetro.ai.client.domain.imagerecognition.model;

import lombok.Data;

/**
 * Links a pattern to a group, with its order in the group.
 */
@Data
public class ImagePatternGroupImagePattern {

    private Long imagePatternId;

    private Integer priority;
}
