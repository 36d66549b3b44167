package com.jaltetro.ai.client.domain.function.model;

public class FunctionTaskSwitch extends Function {
}
