/*
 * Lists the outbound message kinds; JsonValue makes each one serialize as its text name, so
 * COMPONENT is written as ComponentMsg.
 */
package com.jaltetro.ai.client.infrastructure.ipc.out;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Getter;

public enum OutputMessageType {
    CONFIGURATION("Configuration"),
    COMPONENT("ComponentMsg"),
    TAKE_SCREENSHOT("TakeScreenshot"),
    OPEN_URL("OpenUrl");

    @Getter
    @JsonValue
    private final String typeName;

    OutputMessageType(final String typeName) {
        this.typeName = typeName;
    }
}
