package com.jaltetro.ai.client.domain.imagerecognition;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;

import lombok.RequiredArgsConstructor;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Hands the image patterns that the loader fetches to the provider on the pattern-reload interval,
 * and keeps the configuration's enableAgentImageRecognition in {@link ImageRecognitionProvider}.
 */
@Component
@RequiredArgsConstructor
public class ImagePatternReloader {
    private final ImagePatternLoader imagePatternLoader;
    private final ImagePatternProvider imagePatternProvider;
    private final ConfigurationProvider configurationProvider;

    @Scheduled(fixedDelayString = "${app.interval.pattern-reload-ms}",
            initialDelayString = "${app.interval.config-reload-ms}")
    public void reload() {
        imagePatternLoader.reload().ifPresent(patterns -> {
            imagePatternProvider.setImagePatterns(patterns);
            imagePatternProvider.reload();
        });
        configurationProvider.getConfiguration().ifPresent(configuration ->
                ImageRecognitionProvider.setImageRecognitionFlag(configuration.getEnableAgentImageRecognition()));
    }
}
