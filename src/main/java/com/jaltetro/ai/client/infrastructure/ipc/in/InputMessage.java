/*
 * Holds one inbound message as a type and raw text content, mapped by Jackson from the JSON names
 * MessageType and Content. The no-argument creator plus setters serve deserialization, while the
 * two-argument constructor fills both fields directly.
 */
package com.jaltetro.ai.client.infrastructure.ipc.in;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class InputMessage {
  @JsonProperty("MessageType")
  InputMessageType type;

  @JsonProperty("Content")
  String content;

  @JsonCreator
  public InputMessage() {}

  @JsonProperty("MessageType")
  public void setType(final InputMessageType type) {
    this.type = type;
  }

  @JsonProperty("Content")
  public void setContent(final String content) {
    this.content = content;
  }

  public InputMessageType getType() {
    return this.type;
  }

  public String getContent() {
    return this.content;
  }

  public InputMessage(final InputMessageType type, final String content) {
    this.type = type;
    this.content = content;
  }
}
