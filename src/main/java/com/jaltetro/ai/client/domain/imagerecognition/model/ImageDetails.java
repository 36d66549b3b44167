package com.jaltetro.ai.client.domain.imagerecognition.model;

import java.awt.image.BufferedImage;

import lombok.Builder;
import lombok.Value;

/**
 * A decoded picture with its dimensions ("1920x1080") and resolution (the PPI as given).
 */
@Value
@Builder
public class ImageDetails {

    BufferedImage bufferedImage;

    String dimensions;

    String resolution;
}
