package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionAgentOn extends Function {

  public FunctionAgentOn() {}

  public FunctionAgentOn(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.AGENT_ON, message, sourceMessages);
  }
}
