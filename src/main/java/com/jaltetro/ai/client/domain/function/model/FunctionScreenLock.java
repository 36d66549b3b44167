package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionScreenLock extends Function {

  public FunctionScreenLock() {}

  public FunctionScreenLock(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.SCREEN_LOCK, message, sourceMessages);
  }
}
