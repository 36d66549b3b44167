package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionLogOn extends Function {

  public FunctionLogOn() {}

  public FunctionLogOn(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.LOG_ON, message, sourceMessages);
  }
}
