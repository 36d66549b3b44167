/*
 * Builds an outbound message whose content is any object already turned into a JSON string by the
 * shared mapper. The message itself is later written as a type plus that embedded string.
 */
package com.jaltetro.ai.client.infrastructure.ipc.out;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;

import lombok.Getter;
import lombok.SneakyThrows;
import lombok.ToString;

@ToString
@Getter
public class OutputMessage {

    private static final ObjectMapper OBJECT_MAPPER = ObjectMapperConfig.getObjectMapper();

    @JsonProperty("MessageType")
    private final OutputMessageType messageType;
    @JsonProperty("Content")
    private final String content;

    @SneakyThrows
    public OutputMessage(OutputMessageType messageType, Object content) {
        this.messageType = messageType;
        // Serialization errors escape unchecked through SneakyThrows, and a String argument is
        // quoted again, so hi is stored as "hi".
        this.content = OBJECT_MAPPER.writeValueAsString(content);
    }
}
