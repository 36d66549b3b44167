package com.jaltetro.ai.client.domain.function.mapper.mappers;

import org.springframework.stereotype.Component;

/**
 * Maps messages to functions.
 */
@Component
public class FunctionMapper {
}
