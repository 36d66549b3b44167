package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionTextEntry extends Function {

  public FunctionTextEntry() {}

  public FunctionTextEntry(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.TEXT_ENTRY, message, sourceMessages);
  }
}
