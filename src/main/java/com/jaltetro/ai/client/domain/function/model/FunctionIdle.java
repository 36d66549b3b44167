package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.time.Instant;
import java.util.List;

public class FunctionIdle extends FunctionActivity {

  public FunctionIdle() {}

  public FunctionIdle(Message message, Instant start, Instant end) {
    super(FunctionType.IDLE, message, start, end);
  }

  public FunctionIdle(Message message, Instant end, List<Message> sourceMessages) {
    super(FunctionType.IDLE, message, end, sourceMessages);
  }
}
