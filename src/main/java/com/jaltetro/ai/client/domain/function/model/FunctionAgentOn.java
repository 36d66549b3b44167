package com.jaltetro.ai.client.domain.function.model;

public class FunctionAgentOn extends Function {
}
