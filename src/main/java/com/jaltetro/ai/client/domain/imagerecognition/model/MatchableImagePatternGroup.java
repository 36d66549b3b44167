/*
 * An immutable value, built with Lombok's builder, that bundles an image pattern group's matching
 * metadata with the patterns ready to match against. The from factory copies every field from an
 * ImagePatternGroup and attaches the supplied pattern list.
 */
package com.jaltetro.ai.client.domain.imagerecognition.model;

import java.util.List;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class MatchableImagePatternGroup {

  public static MatchableImagePatternGroup from(
      ImagePatternGroup group, List<MatchableImagePattern> matchableImagePatterns) {
    return MatchableImagePatternGroup.builder()
        .id(group.getId())
        .type(group.getPatternType())
        .priority(group.getPriority())
        .application(group.getApplication())
        .viewName(group.getViewName())
        .resolution(group.getResolution())
        .resultViewName(group.getResultViewName())
        .resultApplication(group.getResultApplication())
        .imagePatterns(matchableImagePatterns)
        .build();
  }

  Long id;

  List<MatchableImagePattern> imagePatterns;

  /**
   * Filled from the group's getPatternType in from.
   */
  ImagePatternType type;

  int priority;
  String application;

  String viewName;

  String resolution;

  String resultViewName;

  String resultApplication;
}
