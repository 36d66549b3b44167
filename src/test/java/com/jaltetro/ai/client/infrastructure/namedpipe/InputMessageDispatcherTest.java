/*
 * Drives InputMessageDispatcher through a real NamedPipeChannel with Mockito mocks as its
 * collaborators. The @BeforeEach subscription connects the dispatcher to the channel before any
 * test sends. Each test sends InputMessage payloads, then verifies which mock got which argument;
 * the verifications run right after the sends, with no waiting.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsReloader;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsSender;
import com.jaltetro.ai.client.domain.extension.ExtensionRepository;
import com.jaltetro.ai.client.domain.function.mapper.CompositeMessageToFunctionMapper;
import com.jaltetro.ai.client.domain.message.lowlevel.LowLevelMessage;
import com.jaltetro.ai.client.domain.screenshot.ScreenshotProvider;
import com.jaltetro.ai.client.infrastructure.ipc.in.InputMessage;
import com.jaltetro.ai.client.infrastructure.ipc.in.InputMessageType;

import java.util.Arrays;
import java.util.Optional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.integration.support.MessageBuilder;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.mockito.Mockito.when;

class InputMessageDispatcherTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own channel, dispatcher
     * and mocks.
     */
    private final NamedPipeChannel channel = new NamedPipeChannel();
    private final CompositeMessageToFunctionMapper mapper = mock(CompositeMessageToFunctionMapper.class);
    private final ScreenshotProvider screenshotProvider = mock(ScreenshotProvider.class);
    private final ExtensionDefinitionsReloader reloader = mock(ExtensionDefinitionsReloader.class);
    private final ExtensionDefinitionsSender sender = mock(ExtensionDefinitionsSender.class);
    private final ExtensionRepository repository = mock(ExtensionRepository.class);

    @BeforeEach
    void subscribe() {
        // The ConfigurationProvider mock is passed without a name because no test verifies it.
        new InputMessageDispatcher(channel, mapper, screenshotProvider, mock(ConfigurationProvider.class), reloader, sender,
                repository).subscribe();
    }

    @Test
    void eachTypeGoesToItsPartAndOtherTypesAreSkipped() {
        // The nested taskMiningDetails.webApp flag is what the verification below reads back, so
        // it checks that the JSON was parsed into a LowLevelMessage.
        send(InputMessageType.LowLevelEvent, "{\"type\":\"MOUSE\",\"event\":{\"taskMiningDetails\":{\"webApp\":true}}}");
        // The screenshot bytes travel as Base64 in "dataOrginal"; the verification expects them
        // decoded to {1, 2}.
        send(InputMessageType.TakeScreenshot, "{\"uuid\":\"00000000-0000-0000-0000-000000000001\",\"format\":\"png\",\"dataOrginal\":\"AQI=\"}");
        // DiagnosticInfo must reach none of the verified mocks; the two checks below would fail on
        // any extra call.
        send(InputMessageType.DiagnosticInfo, "{}");

        verify(mapper).map(argThat(message -> ((LowLevelMessage) message).getEvent().getTaskMiningDetails().isWebApp()));
        verify(screenshotProvider).onMessage(argThat(screenshot -> Arrays.equals(new byte[]{1, 2}, screenshot.getDataOrginal())));
        verifyNoMoreInteractions(mapper, screenshotProvider);
        verifyNoInteractions(reloader, sender);
    }

    @Test
    void monitoredElementsAreMergedSentAndTheResendFlagIsKept() {
        // Consecutive stubbed answers: the first send returns OK and the second NOT_MODIFIED. The
        // first flag lookup finds nothing and the second finds false.
        when(sender.sendMonitoredElementsToServer(any())).thenReturn(HttpStatus.OK, HttpStatus.NOT_MODIFIED);
        when(repository.shouldResendToServer()).thenReturn(Optional.empty(), Optional.of(false));

        send(InputMessageType.ComponentMsg, "{\"monitoredElements\":{\"orderId\":{\"text\":\"Order\"}}}");
        send(InputMessageType.ComponentMsg, "{\"monitoredElements\":{\"orderId\":{\"text\":\"Order\"}}}");

        verify(reloader, times(2)).setDefinitionsFromExtension(any(), argThat(event -> event.getMonitoredElements().containsKey("orderId")));
        verify(sender, times(2)).sendMonitoredElementsToServer(argThat(dto -> dto.getMonitoredElementsEvent().getMonitoredElements().containsKey("orderId")));
        // Across the two identical messages, those ordered answers should produce exactly one
        // insert(false) and one update(true).
        verify(repository).insert(false);
        verify(repository).update(true);
    }

    private void send(InputMessageType type, String content) {
        channel.send(MessageBuilder.withPayload(new InputMessage(type, content)).build());
    }
}
