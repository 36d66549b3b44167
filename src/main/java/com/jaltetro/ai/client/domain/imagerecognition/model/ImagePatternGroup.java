package com.jaltetro.ai.client.domain.imagerecognition.model;

import java.util.List;

import lombok.Data;

/**
 * Patterns that together identify a view; a screenshot matching all of them gets the result view
 * name and application.
 */
@Data
public class ImagePatternGroup {

    private Long id;

    private ImagePatternType patternType;

    private Integer priority;

    private String application;

    private String viewName;

    private String resolution;

    private String resultViewName;

    private String resultApplication;

    private List<ImagePatternGroupImagePattern> patternGroupImagePatterns;
}
