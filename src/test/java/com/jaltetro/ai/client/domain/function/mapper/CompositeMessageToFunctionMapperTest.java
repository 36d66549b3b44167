/*
 * Checks that the composite mapper turns a stream of low-level recorder messages into published
 * functions. It uses a real mapping context and a mouse function mapper, with the configuration
 * provider, publisher and repositories mocked. Messages are built as JSON lines whose timestamps
 * are offsets in seconds from T0, and the functions are read back from the publisher's captured
 * calls in publish order.
 */
package com.jaltetro.ai.client.domain.function.mapper;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.SamplingConfiguration;
import com.jaltetro.ai.client.domain.function.mapper.activity.ScreenLockRepository;
import com.jaltetro.ai.client.domain.function.mapper.mappers.FunctionMapper;
import com.jaltetro.ai.client.domain.function.mapper.mappers.MouseFunctionMapper;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.publisher.FunctionPublisher;
import com.jaltetro.ai.client.domain.message.lowlevel.LowLevelMessage;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;

import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeast;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

class CompositeMessageToFunctionMapperTest {

    /**
     * Every message timestamp is T0 plus a whole number of seconds, so expected times are written
     * as offsets from T0.
     */
    private static final Instant T0 = Instant.parse("2024-05-02T08:00:00Z");

    private final ConfigurationProvider configurationProvider = mock(ConfigurationProvider.class);
    private final FunctionPublisher publisher = mock(FunctionPublisher.class);
    private final LogOnRepository logOnRepository = mock(LogOnRepository.class);
    private CompositeMessageToFunctionMapper mapper;

    @BeforeEach
    void setUp() {
        // The mapping context is shared state that the mapper updates as messages arrive, so one
        // mapper is built per test.
        mapper = new CompositeMessageToFunctionMapper(configurationProvider, new GlobalMessageMappingContext(),
                new FunctionMapper(new MouseFunctionMapper()), publisher, logOnRepository, mock(ScreenLockRepository.class));
    }

    @Test
    void recordedEventsBecomeFunctionsOfTheirApplications() throws Exception {
        initialized();

        map("LOG_ON", 0, null, null, "");
        map("WINDOW_SHOW", 1, "chrome.exe", "Orders", "");
        map("MOUSE", 2, "chrome.exe", "Orders", "{\"key\":\"mouseAction\",\"type\":\"TEXT\",\"value\":\"LeftClick\"}");
        map("KEYBOARD_DATA", 3, "chrome.exe", "Orders", "{\"key\":\"keySequence\",\"type\":\"TEXT\",\"value\":\"42\"}");
        map("COPY", 4, "chrome.exe", "Orders", "{\"key\":\"clipboardContent\",\"type\":\"TEXT\",\"value\":\"42\"}");
        map("PASTE", 5, "chrome.exe", "Orders", "{\"key\":\"clipboardContent\",\"type\":\"TEXT\",\"value\":\"42\"}");
        map("WINDOW_SHOW", 6, "notepad.exe", "Notes", "");
        map("MOUSE_POSITION", 40, null, null, "");

        ArgumentCaptor<Function> functions = ArgumentCaptor.forClass(Function.class);
        // atLeast(1) captures every publish call, so getAllValues() returns all functions in
        // publish order.
        verify(publisher, atLeast(1)).publish(functions.capture());
        assertEquals(List.of("ALIVE chrome.exe", "ACTIVITY_CHANGE chrome.exe", "MOUSE chrome.exe", "TEXT_ENTRY chrome.exe",
                        "COPY chrome.exe", "PASTE chrome.exe", "ACTIVITY_CHANGE notepad.exe", "IDLE notepad.exe"),
                functions.getAllValues().stream().map(f -> f.getFunctionType() + " " + f.getApplication()).toList());
        List<Function> published = functions.getAllValues();
        // Index 2 is the MOUSE function, with its action taken from the mouseAction context item.
        // Index 3 is TEXT_ENTRY, with "42" taken from keySequence.
        assertEquals("LeftClick", published.get(2).getMouseAction());
        assertEquals("42", published.get(3).getContent());
        assertEquals(T0.plusSeconds(12).plusMillis(1), published.get(7).getEnd());
        // The LOG_ON time, T0 itself, is stored in the log-on repository.
        verify(logOnRepository).insert(T0);
    }

    @Test
    void mouseEventWithoutActivityRecordStillBecomesAFunction() throws Exception {
        initialized();
        map("WINDOW_SHOW", 1, "chrome.exe", "Orders", "");
        LowLevelMessage mouse = message("MOUSE", 2, "chrome.exe", "Orders", "");
        mouse.getEvent().getTaskMiningDetails().setActivityRecord(null);
        mapper.map(mouse);
        map("WINDOW_SHOW", 3, "notepad.exe", "Notes", "");

        ArgumentCaptor<Function> functions = ArgumentCaptor.forClass(Function.class);
        verify(publisher, atLeast(1)).publish(functions.capture());
        assertEquals(List.of("ALIVE", "ACTIVITY_CHANGE", "MOUSE"),
                functions.getAllValues().stream().map(f -> f.getFunctionType().toString()).limit(3).toList());
    }

    @Test
    void blankUserNameBeforeConfigurationMakesNoFunction() throws Exception {
        String line = "{\"type\":\"WINDOW_SHOW\",\"timestamp\":\"" + T0 + "\",\"userName\":\" \",\"application\":\"chrome.exe\","
                + "\"viewName\":\"Orders\",\"applicationType\":\"WHITELIST\"}";
        mapper.map(ObjectMapperConfig.getObjectMapper().readValue(line, LowLevelMessage.class));

        verify(publisher, never()).publish(any());
    }

    /**
     * Stubs an initialised configuration whose sampling configuration is built from 10 and 60.
     */
    private void initialized() {
        Configuration configuration = new Configuration();
        configuration.setSamplingConfiguration(new SamplingConfiguration(10, 60));
        when(configurationProvider.getConfiguration()).thenReturn(Optional.of(configuration));
        when(configurationProvider.isInitialized()).thenReturn(true);
    }

    private void map(String type, int second, String application, String viewName, String contextItem) throws Exception {
        mapper.map(message(type, second, application, viewName, contextItem));
    }

    /**
     * Builds one recorder message as JSON. Each message has the same UUID, user jdoe, a WHITELIST
     * application, an APPLICATION source, at most one context item, and a web-app activity record
     * with business attribute order=42.
     */
    private static LowLevelMessage message(String type, int second, String application, String viewName, String contextItem)
            throws Exception {
        String line = "{\"type\":\"" + type + "\",\"timestamp\":\"" + T0.plusSeconds(second) + "\",\"uuid\":\"6f1c2f2e-0d3b-4d59-9a57-3c1c43d4b2a1\","
                + "\"userName\":\"jdoe\",\"application\":" + quoted(application) + ",\"viewName\":" + quoted(viewName)
                + ",\"applicationType\":\"WHITELIST\",\"functionSource\":\"APPLICATION\",\"context\":{\"items\":[" + contextItem + "]},"
                + "\"event\":{\"taskMiningDetails\":{\"webApp\":true,\"activityRecord\":{\"businessAttributes\":{\"order\":\"42\"}}}}}";
        return ObjectMapperConfig.getObjectMapper().readValue(line, LowLevelMessage.class);
    }

    private static String quoted(String value) {
        // A null value becomes the JSON literal null, so the field deserialises as null rather
        // than the text "null".
        return value == null ? "null" : "\"" + value + "\"";
    }
}
