package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionTaskSwitch extends Function {

  public FunctionTaskSwitch() {}

  public FunctionTaskSwitch(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.TASK_SWITCH, message, sourceMessages);
  }
}
