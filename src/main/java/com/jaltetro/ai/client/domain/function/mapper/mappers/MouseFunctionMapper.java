package com.jaltetro.ai.client.domain.function.mapper.mappers;

import org.springframework.stereotype.Component;

/**
 * Maps mouse messages to functions.
 */
@Component
public class MouseFunctionMapper {
}
