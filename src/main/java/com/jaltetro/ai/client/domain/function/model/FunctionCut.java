package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionCut extends Function {

  public FunctionCut() {}

  public FunctionCut(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.CUT, message, sourceMessages);
  }
}
