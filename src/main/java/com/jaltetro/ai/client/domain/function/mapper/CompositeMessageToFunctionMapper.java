package com.jaltetro.ai.client.domain.function.mapper;

import org.springframework.stereotype.Component;

/**
 * Maps incoming messages to functions.
 */
@Component
public class CompositeMessageToFunctionMapper {
}
