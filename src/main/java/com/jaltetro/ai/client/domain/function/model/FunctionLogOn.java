package com.jaltetro.ai.client.domain.function.model;

public class FunctionLogOn extends Function {
}
