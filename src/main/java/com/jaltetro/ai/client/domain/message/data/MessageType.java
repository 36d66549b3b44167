package com.jaltetro.ai.client.domain.message.data;

/**
 * Kinds of events a message reports.
 */
public enum MessageType {
    WINDOW_SHOW,
    OBJECT_SELECT,
    OBJECT_SHOW,
    FOCUS,
    KEYBOARD,
    KEYBOARD_DATA,
    MOUSE,
    MOUSE_POSITION,
    PAGE_LOAD_TIME,
    COPY,
    CUT,
    PASTE,
    ACTIVITY_CHANGE,
    SCREEN_SAVER_ACTIVE,
    SCREEN_SAVER_INACTIVE,
    USER_LOCK,
    USER_UNLOCK,
    USER_LOGIN,
    USER_LOGOUT,
    LOG_ON
}
