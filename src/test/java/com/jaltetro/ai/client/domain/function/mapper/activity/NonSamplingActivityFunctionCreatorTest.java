package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionIdle;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static com.jaltetro.ai.client.domain.function.mapper.activity.TestMessages.message;
import static com.jaltetro.ai.client.domain.message.data.MessageType.COPY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NonSamplingActivityFunctionCreatorTest {

    private final NonSamplingActivityFunctionCreator creator =
            new NonSamplingActivityFunctionCreator(TestMessages.configurationProvider(false));

    @Test
    void onlyGapsStrictlyBetweenTheThresholdsMakeAnIdle() {
        assertTrue(createAt(0).isEmpty());
        assertTrue(createAt(1_000).isEmpty());

        Message previous = message(COPY, 2_000);
        creator.create(previous, FunctionIdle.class);
        Message current = message(COPY, 3_001);
        Function idle = creator.create(current, FunctionIdle.class).orElseThrow();
        assertEquals(previous.getTimestamp(), idle.getStart());
        assertEquals(current.getTimestamp(), idle.getEnd());
        assertEquals(List.of(previous, current), idle.getSourceMessages());

        assertTrue(createAt(8_001).isEmpty());
        assertTrue(createAt(7_000).isEmpty());
    }

    private Optional<Function> createAt(long millis) {
        return creator.create(message(COPY, millis), FunctionIdle.class);
    }
}
