package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionCopy extends Function {

  public FunctionCopy() {}

  public FunctionCopy(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.COPY, message, sourceMessages);
  }
}
