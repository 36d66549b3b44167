/*
 * Checks that the handler runs a report callback once for each distinct failure, and that clear()
 * lets a failure it has already seen be reported again.
 */
package com.jaltetro.ai.client.common;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LazyExceptionHandlerTest {

    @Test
    void reportsEachKindOfFailureOnceUntilCleared() {
        LazyExceptionHandler handler = new LazyExceptionHandler(getClass());
        AtomicInteger reports = new AtomicInteger();

        // The second IllegalStateException carries the same "down" message, so its callback is
        // skipped and the count stays at 1.
        handler.runIfDifferentException(new IllegalStateException("down"), reports::incrementAndGet);
        handler.runIfDifferentException(new IllegalStateException("down"), reports::incrementAndGet);
        assertEquals(1, reports.get());

        // A different message counts as a new failure (count 2); after clear(), the same "500"
        // failure counts again (count 3).
        handler.runIfDifferentException(new IllegalStateException("500"), reports::incrementAndGet);
        handler.clear();
        handler.runIfDifferentException(new IllegalStateException("500"), reports::incrementAndGet);
        assertEquals(3, reports.get());
    }
}
