/*
 * Wraps one Function together with its iteration id, metadata and screenshot data for transfer.
 * Raw screenshot bytes and the two processing flags are kept out of JSON, while the string
 * screenshot content and format are serialized. getTimestamp and setOcrContent delegate to the
 * wrapped Function, so function must be set before either is called.
 */
package com.jaltetro.ai.client.domain.function.model.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jaltetro.ai.client.domain.function.model.Function;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.Instant;
import java.util.UUID;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FunctionDto {

    private Function function;

    private UUID iterationUuid;

    private FunctionMetadata metadata;

    @JsonIgnore
    private byte[] screenshotContentRaw;

    private String screenshotContent;

    private String screenshotPpi;

    private boolean isImageInGreyScale;

    private boolean isImageRecognitionProcessedOnAgent;

    private boolean imageRepresentative;

    /**
     * Both processing flags start true unless a caller clears them.
     */
    @JsonIgnore
    private boolean shouldProcessByImageRepresentative = true;
    @JsonIgnore
    private boolean shouldIgnoreForRepresentative = true;

    /**
     * Defaults to an empty string, not null, when no format has been set.
     */
    private String screenshotFormat = "";

    @JsonIgnore
    public Instant getTimestamp() {
        return function.getEnd();
    }

    public void setOcrContent(String ocr) {
        function.setOcrContent(ocr);
    }

    public void setScreenshotFormat(String screenshotFormat) {
        this.screenshotFormat = screenshotFormat;
    }

}
