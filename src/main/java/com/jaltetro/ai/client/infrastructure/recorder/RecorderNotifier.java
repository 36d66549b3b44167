package com.jaltetro.ai.client.infrastructure.recorder;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * Asks the recorder to act for the agent. For now it only logs the request.
 */
@Slf4j
@Component
public class RecorderNotifier {

    public void openUrl(String url) {
        log.info("Open url {}", url);
    }
}
