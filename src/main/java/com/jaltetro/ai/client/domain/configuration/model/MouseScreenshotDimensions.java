package com.jaltetro.ai.client.domain.configuration.model;

import lombok.Data;

/**
 * Size in pixels of the screenshot taken around the mouse position
 */
@Data
public class MouseScreenshotDimensions {
    private int width;
    private int height;
}
