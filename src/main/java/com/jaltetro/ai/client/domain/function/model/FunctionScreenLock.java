package com.jaltetro.ai.client.domain.function.model;

public class FunctionScreenLock extends Function {
}
