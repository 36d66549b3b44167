/*
 * Paces bytes written to an underlying stream so that the average rate stays near a limit read
 * from a supplier on every write. When the writer gets ahead, it sleeps the writing thread, and it
 * restarts the count about once a second.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public class ThrottledOutputStream extends FilterOutputStream
{
    private final Supplier<Long> bytesPerSecondSupplier;
    /**
     * Counts bytes since lastTime, the start of the current window in System.nanoTime units.
     */
    private long bytesWritten;
    private long lastTime;

    public ThrottledOutputStream(OutputStream out, Supplier<Long> bytesPerSecondSupplier)
    {
        super(out);
        this.bytesPerSecondSupplier = bytesPerSecondSupplier;
        this.bytesWritten = 0;
        this.lastTime = System.nanoTime();
    }

    @Override
    public void write(int b) throws IOException
    {
        throttle(1);
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        // A whole chunk is paced with one check and forwarded in one call, instead of
        // FilterOutputStream's byte-by-byte loop.
        throttle(len);
        out.write(b, off, len);
    }

    private void throttle(int len) throws IOException
    {
        long bytesPerSecond = bytesPerSecondSupplier.get();
        bytesWritten += len;
        long now = System.nanoTime();
        // The time the window's bytes should take at the current rate. For example, 5,120,000
        // bytes at 10,240,000 B/s should take 0.5 s, so with 0.2 s elapsed the thread sleeps 0.3
        // s.
        long expectedTime = TimeUnit.SECONDS.toNanos(bytesWritten) / bytesPerSecond;
        long elapsedTime = now - lastTime;

        // Sleep when more bytes were written than the current rate allows
        if (elapsedTime < expectedTime)
        {
            long sleepTime = expectedTime - elapsedTime;
            try
            {
                TimeUnit.NANOSECONDS.sleep(sleepTime);
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag before failing the write, so callers further up can
                // still see the interruption.
                Thread.currentThread().interrupt();
                throw new IOException("Thread interrupted while throttling", e);
            }
        }

        // Start a new measuring window after more than a second
        if (elapsedTime > TimeUnit.SECONDS.toNanos(1))
        {
            // elapsedTime was measured before any sleep, so a window resets only when a write
            // arrives more than a second after the window began.
            bytesWritten = 0;
            lastTime = now;
        }
    }
}
