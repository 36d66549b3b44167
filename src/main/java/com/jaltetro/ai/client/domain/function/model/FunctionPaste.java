package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionPaste extends Function {

  public FunctionPaste() {}

  public FunctionPaste(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.PASTE, message, sourceMessages);
  }
}
