package com.jaltetro.ai.client.domain.function.model;

/**
 * Marks that the user is active; built from a function and spanning the same time.
 */
public class FunctionAlive extends Function {

  public FunctionAlive() {}

  public FunctionAlive(Function function) {
    fillBase(FunctionType.ALIVE, function.getSourceMessages().get(0), function.getSourceMessages());
    setStart(function.getStart());
    setEnd(function.getEnd());
  }
}
