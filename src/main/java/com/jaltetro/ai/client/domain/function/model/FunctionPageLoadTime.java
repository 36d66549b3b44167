package com.jaltetro.ai.client.domain.function.model;

import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

public class FunctionPageLoadTime extends Function {

  public FunctionPageLoadTime() {}

  public FunctionPageLoadTime(Message message, List<Message> sourceMessages) {
    fillBase(FunctionType.PAGE_LOAD_TIME, message, sourceMessages);
  }
}
