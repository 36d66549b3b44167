package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.time.Instant;
import java.util.List;

/**
 * Base of the functions that span a period of time rather than a single event.
 */
public class FunctionActivity extends Function {

  public FunctionActivity() {}

  /** Spans start to end, with the message as its only source. */
  protected FunctionActivity(FunctionType type, Message message, Instant start, Instant end) {
    fillBase(type, message, List.of(message));
    setStart(start);
    setEnd(end);
  }

  /** Spans from the message's timestamp to end. */
  protected FunctionActivity(
      FunctionType type, Message message, Instant end, List<Message> sourceMessages) {
    fillBase(type, message, sourceMessages);
    setEnd(end);
  }
}
