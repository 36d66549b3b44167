package com.jaltetro.ai.client.common;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs an action for an exception only when it differs (class or message) from the last one seen,
 * so a repeated failure is reported once until clear() is called.
 */
public class LazyExceptionHandler {

    private final Logger log;
    private Class<?> lastExceptionClass;
    private String lastExceptionMessage;

    public LazyExceptionHandler(Class<?> owner) {
        this.log = LoggerFactory.getLogger(owner);
    }

    public synchronized void runIfDifferentException(Exception exception, Runnable action) {
        if (exception.getClass().equals(lastExceptionClass)
                && Objects.equals(exception.getMessage(), lastExceptionMessage)) {
            log.debug("Same exception again: {}", exception.getMessage());
            return;
        }
        lastExceptionClass = exception.getClass();
        lastExceptionMessage = exception.getMessage();
        action.run();
    }

    public synchronized void clear() {
        lastExceptionClass = null;
        lastExceptionMessage = null;
    }
}
