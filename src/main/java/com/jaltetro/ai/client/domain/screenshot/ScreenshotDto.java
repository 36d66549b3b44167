/*
 * Immutable screenshot record holding identifiers, capture time, textual content and a
 * pixel-density string, created through Lombok's builder.
 */
package com.jaltetro.ai.client.domain.screenshot;

import java.time.Instant;
import java.util.UUID;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
class ScreenshotDto {

    private final UUID uuid;
    private final Instant takenAt;
    private final UUID userUuid;
    private final String content;
    private final String ppi;

}
