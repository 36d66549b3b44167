package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionScreenUnlock extends Function {

  public FunctionScreenUnlock() {}

  public FunctionScreenUnlock(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.SCREEN_UNLOCK, message, sourceMessages);
  }
}
