package com.jaltetro.ai.client.domain.imagerecognition;

import com.jaltetro.ai.client.domain.configuration.MatchableScreenshot;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePattern;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;

import java.util.List;

import lombok.AllArgsConstructor;

/**
 * Matches a specified {@link MatchableScreenshot} image with a list of {@link MatchableImagePatternGroup}
 * and returns the first matching {@link ImagePatternMatchingResult} or an empty result otherwise.
 */
@AllArgsConstructor
public class ImagePatternGroupMatcher {

    private final List<MatchableImagePatternGroup> patternGroups;

    /**
     * @param image The image to be matched on the patterns of each {@link MatchableImagePatternGroup} in this matcher.
     * @return An {@link ImagePatternMatchingResult} with details about the first group
     *         that the image matched with, or an empty result if there is none.
     */
    public ImagePatternMatchingResult match(MatchableScreenshot image) {
        // Groups are tried in list order and the first full match wins, so the order of
        // patternGroups decides which view is reported.
        for (MatchableImagePatternGroup group : patternGroups) {
            List<MatchableImagePattern> groupPatterns = group.getImagePatterns();
            boolean allPatternsMatch = groupPatterns
                    .stream()
                    .allMatch(image::matchesPattern);
            // allMatch is true for an empty stream, so a group with no patterns would match every
            // image; such a group is made to never match.
            if (groupPatterns.size() == 0) {
                allPatternsMatch = false;
            }
            if (allPatternsMatch) {
                return ImagePatternMatchingResult.builder()
                        .viewName(group.getResultViewName())
                        .application(group.getResultApplication())
                        .build();
            }
        }
        // Neither a view name nor an application is set here, so isEmpty() is true.
        return ImagePatternMatchingResult.empty();
    }

}
