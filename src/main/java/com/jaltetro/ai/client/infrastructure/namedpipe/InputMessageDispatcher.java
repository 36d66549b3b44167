package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElementsEvent;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionDto;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsReloader;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsSender;
import com.jaltetro.ai.client.domain.extension.ExtensionRepository;
import com.jaltetro.ai.client.domain.function.mapper.CompositeMessageToFunctionMapper;
import com.jaltetro.ai.client.domain.message.lowlevel.LowLevelMessage;
import com.jaltetro.ai.client.domain.message.lowlevel.ScreenshotMessage;
import com.jaltetro.ai.client.domain.screenshot.ScreenshotProvider;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.ipc.in.InputMessage;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.http.HttpStatus;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHandler;
import org.springframework.stereotype.Component;

/**
 * Hands each message read from the recorder to its part by type; other types are logged and
 * skipped.
 */
@Slf4j
@Component
@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
@RequiredArgsConstructor
class InputMessageDispatcher implements MessageHandler {
    private static final ObjectMapper OBJECT_MAPPER = ObjectMapperConfig.getObjectMapper();

    private final NamedPipeChannel namedPipeChannel;
    private final CompositeMessageToFunctionMapper compositeMessageToFunctionMapper;
    private final ScreenshotProvider screenshotProvider;
    private final ConfigurationProvider configurationProvider;
    private final ExtensionDefinitionsReloader extensionDefinitionsReloader;
    private final ExtensionDefinitionsSender extensionDefinitionsSender;
    private final ExtensionRepository extensionRepository;

    @PostConstruct
    void subscribe() {
        namedPipeChannel.subscribe(this);
    }

    @Override
    @SneakyThrows
    public void handleMessage(Message<?> message) {
        InputMessage input = (InputMessage) message.getPayload();
        switch (input.getType()) {
            case LowLevelEvent -> compositeMessageToFunctionMapper.map(
                    OBJECT_MAPPER.readValue(input.getContent(), LowLevelMessage.class));
            case TakeScreenshot -> screenshotProvider.onMessage(
                    OBJECT_MAPPER.readValue(input.getContent(), ScreenshotMessage.class));
            case ComponentMsg -> onMonitoredElements(
                    OBJECT_MAPPER.readValue(input.getContent(), MonitoredElementsEvent.class));
            default -> log.info("Skipped {} message", input.getType());
        }
    }

    /**
     * The stored resend flag is true whenever the send did not return 200 OK.
     */
    private void onMonitoredElements(MonitoredElementsEvent event) {
        extensionDefinitionsReloader.setDefinitionsFromExtension(configurationProvider.getConfiguration(), event);
        ExtensionDefinitionDto dto = new ExtensionDefinitionDto();
        dto.setMonitoredElementsEvent(event);
        boolean resend = !HttpStatus.OK.equals(extensionDefinitionsSender.sendMonitoredElementsToServer(dto));
        if (extensionRepository.shouldResendToServer().isPresent()) {
            extensionRepository.update(resend);
        } else {
            extensionRepository.insert(resend);
        }
    }
}
