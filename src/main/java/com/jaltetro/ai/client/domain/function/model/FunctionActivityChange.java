package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionActivityChange extends Function {

  public FunctionActivityChange() {}

  public FunctionActivityChange(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.ACTIVITY_CHANGE, message, sourceMessages);
    setBusinessAttributesFromMessage(message);
    setContentFromMessage(message);
  }
}
