package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.message.data.MessageType;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static com.jaltetro.ai.client.domain.function.mapper.activity.TestMessages.T0;
import static com.jaltetro.ai.client.domain.function.mapper.activity.TestMessages.message;
import static com.jaltetro.ai.client.domain.message.data.MessageType.COPY;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

class IdleFunctionCreatorTest {

    private final FunctionCreationContext context = new FunctionCreationContext(mock(ScreenLockRepository.class));
    private final IdleFunctionCreator creator = new IdleFunctionCreator(TestMessages.configurationProvider(true), context);

    @Test
    void idleStartsAfterTheThresholdThenSamplesEachIntervalUntilActivity() {
        context.setLastActivityTimestamp(T0);

        assertTrue(createAt(COPY, 9_999).isEmpty());
        Function first = createAt(COPY, 10_000).orElseThrow();
        assertEquals("IDLE", first.getFunctionType().name());
        assertEquals(T0.plusMillis(10_001), first.getEnd());

        assertTrue(createAt(COPY, 70_000).isEmpty());
        assertEquals(T0.plusMillis(70_001), createAt(COPY, 70_001).orElseThrow().getEnd());

        assertTrue(createAt(MOUSE, 200_000).isEmpty());
        assertFalse(context.isCreatingIdle());
    }

    private Optional<Function> createAt(MessageType type, long millis) {
        context.update(message(type, millis));
        return creator.create();
    }
}
