package com.jaltetro.ai.client.domain.function.publisher;

import ai.kyp.common.domain.processing.model.RawDataProto;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.ByteString;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.RuntimeConfiguration;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.model.FunctionActivityChange;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.imagerecognition.ImageDetailsProvider;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternProvider;
import com.jaltetro.ai.client.domain.imagerecognition.ImageRecognitionProvider;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternDefinition;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.data.MessageType;
import com.jaltetro.ai.client.domain.message.lowlevel.ScreenshotMessage;
import com.jaltetro.ai.client.domain.screenshot.ScreenshotProvider;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientOcrInputRunnable;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import nu.pattern.OpenCV;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

class FunctionScreenshotHandlerTest {

    static {
        OpenCV.loadLocally();
    }

    private static final Consumer<Graphics2D> SAVE_BUTTON = g -> {
        g.drawRect(0, 0, 19, 11);
        g.fillRect(4, 3, 6, 5);
    };

    private final ConfigurationProvider configurationProvider = mock(ConfigurationProvider.class);
    private final ScreenshotProvider screenshots = new ScreenshotProvider(new RuntimeConfiguration(), configurationProvider);
    private PublishingFunctionStore store;
    private FunctionPublisher publisher;

    @BeforeEach
    void setUp() throws IOException {
        ObjectMapper json = ObjectMapperConfig.getObjectMapper();
        when(configurationProvider.getConfiguration()).thenReturn(Optional.of(json.readValue("""
                {"applicationDefinitions": [
                  {"osProcessName": "notepad.exe", "applicationName": "Notepad", "applicationType": "WHITELIST",
                   "resolveViewFromWindowScreenshots": true},
                  {"osProcessName": "wordpad.exe", "applicationName": "WordPad", "applicationType": "WHITELIST",
                   "imageToTextActivityChange": true, "verticalDirectionOfReading": true}]}""", Configuration.class)));
        ImagePatternProvider patterns = new ImagePatternProvider(configurationProvider);
        patterns.setImagePatterns(json.readValue("""
                {"imagePatternGroups": [{"patternType": "WINDOW", "priority": 1, "application": "Notepad",
                  "resolution": "96PPI", "resultViewName": "Save button", "resultApplication": "Notepad",
                  "patternGroupImagePatterns": [{"imagePatternId": 1, "priority": 1}]}],
                 "imagePatternWithContents": [{"id": 1, "similarity": 0.9, "content": "%s"}]}"""
                .formatted(Base64.getEncoder().encodeToString(png(20, 12, SAVE_BUTTON))), ImagePatternDefinition.class));
        patterns.reload();
        ImageRecognitionProvider.setImageRecognitionFlag(true);

        PublishingFunctionQueue queue = new PublishingFunctionQueue();
        ReflectionTestUtils.setField(queue, "queueSize", 10);
        store = new PublishingFunctionStore(queue, null, null, null, null, null, configurationProvider, null, null, null);
        publisher = new FunctionPublisher(store, configurationProvider, new OsParametersProvider(), new VersionInfoService(),
                new FunctionScreenshotHandler(screenshots, new ImageDetailsProvider(), patterns,
                        Optional.of(mock(NamedPipeClientOcrInputRunnable.class))));
    }

    @Test
    void windowShowWithThePatternCarriesTheMatchedViewAndTheScreenshot() throws IOException {
        UUID event = UUID.randomUUID();
        byte[] screenshot = screenshot(event, g -> {
            g.translate(60, 40);
            SAVE_BUTTON.accept(g);
        });

        publisher.publish(windowShow("notepad.exe", event));

        RawDataProto sent = RawDataProtoConverter.toProto(published());
        assertEquals("Save button", sent.getFunction().getScreenshotViewName());
        assertEquals("Notepad", sent.getFunction().getScreenshotApplication());
        assertTrue(sent.getImageRecognitionProcessedOnAgent());
        assertEquals(ByteString.copyFrom(screenshot), sent.getScreenshotContent());
        assertEquals("png", sent.getScreenshotFormat());
        assertEquals("96PPI", sent.getScreenshotPpi());
        assertFalse(screenshots.isExisting(event));
    }

    @Test
    void windowShowWithoutThePatternGetsNoViewFromRecognition() throws IOException {
        UUID event = UUID.randomUUID();
        screenshot(event, g -> g.drawOval(60, 40, 19, 11));

        publisher.publish(windowShow("notepad.exe", event));

        RawDataProto sent = RawDataProtoConverter.toProto(published());
        assertEquals("", sent.getFunction().getScreenshotViewName());
        assertFalse(sent.getImageRecognitionProcessedOnAgent());
        assertFalse(sent.getScreenshotContent().isEmpty());
    }

    @Test
    void functionOfAnApplicationAskingForOcrCarriesTheTextReadFromItsScreenshot() throws IOException {
        UUID event = UUID.randomUUID();
        byte[] screenshot = screenshot(event, g -> g.drawString("Invoice", 10, 50));

        try (MockedStatic<NamedPipeClientOcrInputRunnable> ocr = mockStatic(NamedPipeClientOcrInputRunnable.class)) {
            ocr.when(() -> NamedPipeClientOcrInputRunnable.SendImageAndReceiveText(event.toString(), screenshot, true))
                    .thenReturn("Invoice");
            publisher.publish(windowShow("wordpad.exe", event));
        }

        assertEquals("Invoice", RawDataProtoConverter.toProto(published()).getFunction().getOcrContent());
    }

    @Test
    void functionWhoseEventHasNoScreenshotIsPublishedWithoutOne() throws IOException {
        UUID other = UUID.randomUUID();
        screenshot(other, SAVE_BUTTON);

        publisher.publish(windowShow("notepad.exe", UUID.randomUUID()));

        FunctionDto dto = published();
        assertNull(dto.getScreenshotContentRaw());
        assertNull(dto.getFunction().getScreenshotViewName());
        assertTrue(screenshots.isExisting(other));
    }

    private byte[] screenshot(UUID uuid, Consumer<Graphics2D> painter) throws IOException {
        ScreenshotMessage message = new ScreenshotMessage();
        message.setUuid(uuid);
        message.setDataOrginal(png(200, 100, painter));
        message.setFormat("png");
        message.setPpi(96f);
        screenshots.onMessage(message);
        return message.getDataOrginal();
    }

    private static FunctionActivityChange windowShow(String application, UUID uuid) {
        Message message = new Message();
        message.setType(MessageType.WINDOW_SHOW);
        message.setTimestamp(Instant.now());
        message.setUuid(uuid);
        message.setApplication(application);
        message.setViewName("Untitled");
        message.setApplicationType(ApplicationType.WHITELIST);
        return new FunctionActivityChange(message, List.of(message));
    }

    private FunctionDto published() {
        return store.getFunctionToPublish().orElseThrow().getFunctionDto();
    }

    private static byte[] png(int width, int height, Consumer<Graphics2D> painter) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        painter.accept(g);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
