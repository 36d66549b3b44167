package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionMouse extends Function {

  public FunctionMouse() {}

  public FunctionMouse(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.MOUSE, message, sourceMessages);
    setBusinessAttributesFromMessage(message);
    setContentFromMessage(message);
  }
}
