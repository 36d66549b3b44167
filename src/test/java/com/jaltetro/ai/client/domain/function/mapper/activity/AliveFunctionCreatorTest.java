package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionIdle;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static com.jaltetro.ai.client.domain.function.mapper.activity.TestMessages.T0;
import static com.jaltetro.ai.client.domain.function.mapper.activity.TestMessages.message;
import static com.jaltetro.ai.client.domain.message.data.MessageType.COPY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

class AliveFunctionCreatorTest {

    private final FunctionCreationContext context = new FunctionCreationContext(mock(ScreenLockRepository.class));
    private final AliveFunctionCreator creator = new AliveFunctionCreator(TestMessages.configurationProvider(true), context);

    @Test
    void aliveStartsAtOnceThenSamplesEachIntervalWhileAliveActivityLasts() {
        assertEquals("ALIVE", createAt(0).orElseThrow().getFunctionType().name());
        context.setAliveActivity(true);

        assertTrue(createAt(59_999).isEmpty());
        assertEquals(T0.plusSeconds(60), createAt(60_000).orElseThrow().getStart());

        context.setAliveActivity(false);
        assertTrue(createAt(61_000).isEmpty());
        assertEquals(T0.plusSeconds(62), createAt(62_000).orElseThrow().getStart());
    }

    private Optional<Function> createAt(long millis) {
        Message message = message(COPY, millis);
        context.update(message);
        return creator.create(new FunctionIdle(message, message.getTimestamp(), message.getTimestamp()));
    }
}
