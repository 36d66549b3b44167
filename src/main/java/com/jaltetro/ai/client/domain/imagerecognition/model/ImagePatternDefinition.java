package com.jaltetro.ai.client.domain.imagerecognition.model;

import java.util.List;

import lombok.Data;

/**
 * The image patterns with their content and the groups that combine them.
 */
@Data
public class ImagePatternDefinition {

    private List<ImagePatternGroup> imagePatternGroups;

    private List<ImagePatternWithContent> imagePatternWithContents;
}
