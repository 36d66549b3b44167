/*
 * Holds the raw pHYs attribute strings of a PNG image and converts the X-axis density into pixels
 * per inch. Values stay as strings until getPpi parses them, so a malformed attribute becomes zero
 * instead of failing construction. The Y axis is read and kept, but only the X axis feeds the
 * conversion.
 */
package com.jaltetro.ai.client.domain.screenshot.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.imageio.metadata.IIOMetadataNode;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PhysicalPixelDimensions {

    /**
     * Meters per inch; multiplying a per-meter density by it gives a per-inch density.
     */
    public static final BigDecimal INCH_TO_METER = new BigDecimal("0.0254");
    public static final String PHYS_NODE_NAME = "pHYs";
    private static final String RESOLUTION_UNAVAILABLE = "";
    private static final String PIXELS_PER_UNIT_X = "pixelsPerUnitXAxis";
    private static final String PIXELS_PER_UNIT_Y = "pixelsPerUnitYAxis";
    private static final String UNIT_SPECIFIER = "unitSpecifier";

    private final String pixelsPerUnitXAxis;
    private final String pixelsPerUnitYAxis;
    private final String unit;

    public static PhysicalPixelDimensions fromPhysNode(IIOMetadataNode node) {
        final String ppuX = node.getAttribute(PIXELS_PER_UNIT_X);
        final String ppuY = node.getAttribute(PIXELS_PER_UNIT_Y);
        // IIOMetadataNode.getAttribute returns an empty string for an absent attribute, which
        // getPpiString treats as unavailable.
        final String unit = node.getAttribute(UNIT_SPECIFIER);
        return PhysicalPixelDimensions.builder()
                .pixelsPerUnitXAxis(ppuX)
                .pixelsPerUnitYAxis(ppuY)
                .unit(unit)
                .build();
    }

    public BigDecimal getPpi() {
        final BigDecimal ppu = parseBigDecimalOrDefault(pixelsPerUnitXAxis, BigDecimal.ZERO);
        // PNG stores density in pixels per meter, so 3780 times 0.0254 gives 96.0120.
        return ppu.multiply(INCH_TO_METER);
    }

    /**
     * Null or empty X density, or a unit of "unknown" (an aspect ratio only), gives the unavailable
     * marker. Otherwise the value is rounded half-up, so 96.0120 gives "96PPI".
     */
    public String getPpiString() {
        if (pixelsPerUnitXAxis == null || pixelsPerUnitXAxis.isEmpty() || "unknown".equals(unit)) {
            return RESOLUTION_UNAVAILABLE;
        }
        return getPpi().setScale(0, RoundingMode.HALF_UP) + "PPI";
    }

    public static BigDecimal parseBigDecimalOrDefault(String numberAsString, BigDecimal defaultValue) {
        try {
            // Empty or non-numeric text makes the constructor throw NumberFormatException, and the
            // default is returned instead.
            return new BigDecimal(numberAsString);
        } catch (NumberFormatException ex) {
            return defaultValue;
        }
    }

    /**
     * Empty strings make getPpiString return the unavailable marker.
     */
    public static PhysicalPixelDimensions dimensionsUnavailable() {
        return PhysicalPixelDimensions.builder()
                .pixelsPerUnitXAxis("")
                .pixelsPerUnitYAxis("")
                .unit("")
                .build();
    }
}
