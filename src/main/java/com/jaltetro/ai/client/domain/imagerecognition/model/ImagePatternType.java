package com.jaltetro.ai.client.domain.imagerecognition.model;

/**
 * The kind of screenshot a pattern group is matched on: the area around the mouse or the window.
 */
public enum ImagePatternType {
    MOUSE,
    WINDOW
}
