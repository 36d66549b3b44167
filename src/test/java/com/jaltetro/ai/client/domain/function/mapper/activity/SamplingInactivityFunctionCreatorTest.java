package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionIdle;
import com.jaltetro.ai.client.domain.message.data.MessageType;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static com.jaltetro.ai.client.domain.function.mapper.activity.TestMessages.message;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE_POSITION;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_LOCK;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_UNLOCK;
import static com.jaltetro.ai.client.domain.message.data.MessageType.WINDOW_SHOW;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

class SamplingInactivityFunctionCreatorTest {

    private final ScreenLockRepository screenLockRepository = mock(ScreenLockRepository.class);
    private final SamplingInactivityFunctionCreator creator = new SamplingInactivityFunctionCreator(
            new FunctionCreationContext(screenLockRepository), TestMessages.configurationProvider(true), screenLockRepository);

    @Test
    void idleWhileTheScreenIsLockedIsScreenLockedIdleAndOnlyUnlockEndsIt() {
        assertEquals("ALIVE", typeAt(WINDOW_SHOW, 0));
        assertTrue(createAt(USER_LOCK, 1_000).isEmpty());
        verify(screenLockRepository).setScreenLock(true);

        assertEquals("SCREEN_LOCKED", typeAt(MOUSE_POSITION, 11_000));
        assertTrue(createAt(MOUSE, 20_000).isEmpty());
        assertEquals("SCREEN_LOCKED", typeAt(MOUSE_POSITION, 71_001));

        assertEquals("ALIVE", typeAt(USER_UNLOCK, 80_000));
        verify(screenLockRepository).setScreenLock(false);
    }

    private String typeAt(MessageType type, long millis) {
        return createAt(type, millis).orElseThrow().getFunctionType().name();
    }

    private Optional<Function> createAt(MessageType type, long millis) {
        return creator.create(message(type, millis), FunctionIdle.class);
    }
}
