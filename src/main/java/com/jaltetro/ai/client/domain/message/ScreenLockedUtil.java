package com.jaltetro.ai.client.domain.message;

/**
 * Holds the process-wide screen lock state.
 */
public final class ScreenLockedUtil {

    private static volatile boolean locked;

    public static void setLocked(boolean screenLocked) {
        locked = screenLocked;
    }

    private ScreenLockedUtil() {}
}
