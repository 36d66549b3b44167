package com.jaltetro.ai.client.domain.imagerecognition.model;

import lombok.Data;

/**
 * A pattern image as Base64 content, with the lowest match score (0 to 1) that counts as found.
 */
@Data
public class ImagePatternWithContent {

    private Long id;

    private String content;

    private double similarity;
}
