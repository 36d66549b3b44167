package com.jaltetro.ai.client.domain.function.mapper.mappers;

import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionMouse;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Maps mouse messages to functions.
 */
@Component
public class MouseFunctionMapper {

    private static final Logger log = LoggerFactory.getLogger(MouseFunctionMapper.class);

    Function map(Message message) {
        Function function = new FunctionMouse(message, List.of(message));
        log.trace("Mouse function created: {}", function);
        return function;
    }
}
