package com.jaltetro.ai.client.domain.function.model;

public class FunctionScreenUnlock extends Function {
}
