package com.jaltetro.ai.client.domain.imagerecognition;

import lombok.RequiredArgsConstructor;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Hands the image patterns that the loader fetches to the provider on the pattern-reload interval.
 */
@Component
@RequiredArgsConstructor
public class ImagePatternReloader {
    private final ImagePatternLoader imagePatternLoader;
    private final ImagePatternProvider imagePatternProvider;

    @Scheduled(fixedDelayString = "${app.interval.pattern-reload-ms}",
            initialDelayString = "${app.interval.config-reload-ms}")
    public void reload() {
        imagePatternLoader.reload().ifPresent(patterns -> {
            imagePatternProvider.setImagePatterns(patterns);
            imagePatternProvider.reload();
        });
    }
}
