package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.domain.configuration.MatchableScreenshot;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionType;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.imagerecognition.ImageDetailsProvider;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternGroupMatcher;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternMatchingResult;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternProvider;
import com.jaltetro.ai.client.domain.imagerecognition.ImageRecognitionProvider;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternFilter;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternType;
import com.jaltetro.ai.client.domain.screenshot.ScreenshotProvider;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientOcrInputRunnable;

import java.util.Base64;
import java.util.Optional;
import java.util.UUID;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * Takes the screenshot of the event of a mouse or activity-change function (the screenshot carries
 * the event's uuid, which the function keeps as its event uuid; idle and alive functions made from
 * the same event leave it alone): image recognition and OCR where the application's definition asks
 * for them, then the screenshot into the dto unless screenshots are disabled. The provider's copy
 * is deleted after.
 */
@Slf4j
@Component
@RequiredArgsConstructor
class FunctionScreenshotHandler {

    private final ScreenshotProvider screenshotProvider;
    private final ImageDetailsProvider imageDetailsProvider;
    private final ImagePatternProvider imagePatternProvider;
    /** Present only where the OCR pipe runs (app.platform=Windows). */
    private final Optional<NamedPipeClientOcrInputRunnable> ocrInput;

    void handle(FunctionDto dto, Configuration configuration) {
        Function function = dto.getFunction();
        UUID uuid = function.getEventUuid();
        boolean mouse = function.isOfType(FunctionType.MOUSE);
        boolean activityChange = function.isOfType(FunctionType.ACTIVITY_CHANGE);
        if (!mouse && !activityChange || uuid == null || !screenshotProvider.isExisting(uuid)) {
            return;
        }
        byte[] content = screenshotProvider.getContent(uuid);
        ApplicationDefinition definition = configuration.getApplicationNameMatchingDefinition(dto);
        if (definition != null) {
            if (ImageRecognitionProvider.isImageRecognitionFlagEnable() && definition.isWhitelist()
                    && (mouse && definition.isResolveViewFromMouseScreenshots()
                    || activityChange && definition.isResolveViewFromWindowScreenshots())) {
                recognize(dto, uuid, content, mouse ? ImagePatternType.MOUSE : ImagePatternType.WINDOW);
            }
            if (ocrInput.isPresent() && configuration.getEnableImageToText()
                    && (mouse && definition.isImageToTextMouse() || activityChange && definition.isImageToTextActivityChange())) {
                dto.setOcrContent(NamedPipeClientOcrInputRunnable.SendImageAndReceiveText(
                        uuid.toString(), content, definition.isVerticalDirectionOfReading()));
            }
        }
        if (!configuration.isScreenshotsDisabled()) {
            dto.setScreenshotContentRaw(content);
            dto.setScreenshotFormat(screenshotProvider.getFormat(uuid));
            dto.setScreenshotPpi(screenshotProvider.getPpi(uuid));
            dto.setImageInGreyScale(screenshotProvider.isGreyScaleEnable());
        }
        function.getSourceMessages().stream()
                .filter(message -> uuid.equals(message.getUuid()))
                .forEach(screenshotProvider::deleteIfExists);
    }

    /**
     * Groups are chosen by the function's process name, the screenshot kind and the screenshot's
     * PPI ("96PPI"), which ImageDetails keeps as its resolution.
     */
    private void recognize(FunctionDto dto, UUID uuid, byte[] content, ImagePatternType type) {
        Function function = dto.getFunction();
        imageDetailsProvider.getImageDetails(Base64.getEncoder().encodeToString(content),
                screenshotProvider.getPpi(uuid), screenshotProvider.getFormat(uuid)).ifPresent(details -> {
            ImagePatternFilter filter = ImagePatternFilter.builder()
                    .application(function.getOsProcessName())
                    .type(type)
                    .resolution(details.getResolution())
                    .build();
            ImagePatternMatchingResult result = new ImagePatternGroupMatcher(imagePatternProvider.get(filter))
                    .match(new MatchableScreenshot(content));
            log.debug("Image recognition of {}: {}", uuid, result.getViewName());
            if (!result.isEmpty()) {
                function.setScreenshotViewName(result.getViewName().orElse(null));
                function.setScreenshotApplication(result.getApplication().orElse(null));
                dto.setImageRecognitionProcessedOnAgent(true);
            }
        });
    }
}
