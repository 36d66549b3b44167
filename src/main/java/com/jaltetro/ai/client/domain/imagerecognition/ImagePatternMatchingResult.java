package com.jaltetro.ai.client.domain.imagerecognition;

import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ImagePatternMatchingResult {

    /**
     * Either field may be null; the getters wrap them in Optional.
     */
    private String viewName;

    private String application;

    public Optional<String> getViewName() {
        return Optional.ofNullable(viewName);
    }

    public Optional<String> getApplication() {
        return Optional.ofNullable(application);
    }

    /**
     * The result is empty only when both values are absent. A result with just one of them set is
     * not empty.
     */
    public boolean isEmpty() {
        return getViewName().isEmpty() && getApplication().isEmpty();
    }

    public static ImagePatternMatchingResult empty() {
        return builder()
                .build();
    }

}
