package com.jaltetro.ai.client.domain.screenshot;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.message.lowlevel.ScreenshotMessage;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertTrue;

class ScreenshotStoreTest extends AgentContextTest {
    @Autowired
    private ScreenshotProvider screenshotProvider;

    /**
     * The recorder writes a screenshot right before its event, on the same pipe thread: the event's
     * function finds the screenshot only if it is stored when onMessage returns. The message is locked
     * meanwhile, so a store on another thread could not read it yet.
     */
    @Test
    void screenshotIsStoredWhenOnMessageReturns() {
        UUID uuid = UUID.randomUUID();
        ScreenshotMessage message = new ScreenshotMessage() {
            @Override
            public synchronized byte[] getDataOrginal() {
                return super.getDataOrginal();
            }
        };
        message.setUuid(uuid);
        message.setFormat("png");
        message.setDataOrginal(new byte[]{1});

        synchronized (message) {
            screenshotProvider.onMessage(message);
            assertTrue(screenshotProvider.isExisting(uuid));
        }
    }
}
