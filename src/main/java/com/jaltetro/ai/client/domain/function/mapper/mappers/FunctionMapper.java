package com.jaltetro.ai.client.domain.function.mapper.mappers;

import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionActivityChange;
import com.jaltetro.ai.client.domain.function.model.FunctionCopy;
import com.jaltetro.ai.client.domain.function.model.FunctionCut;
import com.jaltetro.ai.client.domain.function.model.FunctionPageLoadTime;
import com.jaltetro.ai.client.domain.function.model.FunctionPaste;
import com.jaltetro.ai.client.domain.function.model.FunctionTextEntry;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Maps messages to functions: the function type follows the message type. FOCUS and KEYBOARD
 * messages make no function of their own.
 */
@Component
@RequiredArgsConstructor
public class FunctionMapper {

    private static final Logger log = LoggerFactory.getLogger(FunctionMapper.class);

    private final MouseFunctionMapper mouseFunctionMapper;

    public Optional<Function> map(Message message) {
        List<Message> sourceMessages = List.of(message);
        Function function;
        switch (message.getType()) {
            case WINDOW_SHOW, OBJECT_SELECT, OBJECT_SHOW, ACTIVITY_CHANGE -> function = new FunctionActivityChange(message, sourceMessages);
            case MOUSE -> function = mouseFunctionMapper.map(message);
            case KEYBOARD_DATA -> function = new FunctionTextEntry(message, sourceMessages);
            case COPY -> function = new FunctionCopy(message, sourceMessages);
            case CUT -> function = new FunctionCut(message, sourceMessages);
            case PASTE -> function = new FunctionPaste(message, sourceMessages);
            case PAGE_LOAD_TIME -> function = new FunctionPageLoadTime(message, sourceMessages);
            default -> {
                log.trace("No function for message type {}", message.getType());
                return Optional.empty();
            }
        }
        log.trace("Function created: {}", function);
        return Optional.of(function);
    }
}
