package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.time.Instant;

/**
 * Idle time while the screen is locked.
 */
public class FunctionScreenLockIdle extends FunctionActivity {

  public FunctionScreenLockIdle() {}

  public FunctionScreenLockIdle(Message message, Instant start, Instant end) {
    super(FunctionType.SCREEN_LOCKED, message, start, end);
  }
}
