package com.jaltetro.ai.client.infrastructure.recorder;

import com.jaltetro.ai.client.infrastructure.ipc.out.OutputMessage;
import com.jaltetro.ai.client.infrastructure.ipc.out.OutputMessageType;
import com.jaltetro.ai.client.infrastructure.namedpipe.ConfigurationMessagePipe;
import com.jaltetro.ai.client.infrastructure.namedpipe.LowLevelPipeClient;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * Asks the recorder to act for the agent, over the recorder's pipe when it exists
 * (app.platform=Windows).
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class RecorderNotifier {
    private final Optional<LowLevelPipeClient> lowLevelPipeClient;

    public void openUrl(String url) {
        log.info("Open url {}", url);
        lowLevelPipeClient.ifPresent(client -> client.send(new OutputMessage(OutputMessageType.OPEN_URL, url)));
    }

    public void sendConfiguration(ConfigurationMessagePipe configuration) {
        lowLevelPipeClient.ifPresent(client -> client.send(new OutputMessage(OutputMessageType.CONFIGURATION, configuration)));
    }
}
