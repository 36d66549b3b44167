package com.jaltetro.ai.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import nu.pattern.OpenCV;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The whole agent against a {@link TestBackend}, with its data folder in a temporary folder and the
 * scheduled reloads pushed out of the test's way. Each test starts from the sample data below.
 */
@SpringBootTest
public abstract class AgentContextTest {
    public static final String AGENT_UUID = "00000000-0000-0000-0000-0000000000a1";
    public static final String WEB_APP_UUID = "00000000-0000-0000-0000-0000000000b1";
    protected static final TestBackend backend = TestBackend.start();
    protected static final Path dataFolder = createTempFolder();

    static {
        OpenCV.loadLocally();
    }

    @DynamicPropertySource
    static void agentProperties(DynamicPropertyRegistry registry) {
        registry.add("app.endpoints.engine-base-url", backend::url);
        registry.add("app.data-folder", dataFolder::toString);
        for (String interval : new String[]{"config-reload-ms", "volatile-config-reload-ms", "send-config-to-ll-ms",
                "task-mining-reload-ms", "extension-conf-reload-ms", "pattern-reload-ms"}) {
            registry.add("app.interval." + interval, () -> "3600000");
        }
    }

    @BeforeEach
    void sampleData() {
        backend.requests.clear();
        backend.bodies.put("user-data", "{\"memberUuid\":\"00000000-0000-0000-0000-0000000000c1\",\"parentUuid\":"
                + "\"00000000-0000-0000-0000-0000000000c2\",\"agentUuid\":\"" + AGENT_UUID + "\","
                + "\"privacyNoticeAcknowledged\":true,\"hashCode\":1}");
        backend.bodies.put("functional-configuration", "{\"agentFunctionalConfigurationDto\":"
                + "{\"taskMiningEnabled\":true},\"hashCode\":11}");
        backend.bodies.put("parameters", "{\"enableExtension\":true,\"enableImageToText\":false,"
                + "\"dynamicSettings\":[{\"key\":\"ocrEngine\",\"value\":\"tesseract\"}],\"hashCode\":12}");
        backend.bodies.put("application-definitions", "{\"applicationDefinitionDtoList\":[{\"applicationUuid\":\""
                + WEB_APP_UUID + "\",\"applicationName\":\"CRM\",\"applicationType\":\"WHITELIST\",\"webapp\":true,"
                + "\"urlPattern\":\"crm.example.com\",\"taskMiningEnabled\":true},{\"applicationUuid\":"
                + "\"00000000-0000-0000-0000-0000000000b2\",\"applicationName\":\"Notepad\",\"osProcessName\":\"notepad.exe\","
                + "\"applicationType\":\"WHITELIST\",\"taskMiningEnabled\":true}],\"hashCode\":13}");
        backend.bodies.put("task-mining-rules", "{\"taskMiningElements\":[{\"name\":\"invoice\",\"applicationUuid\":\""
                + WEB_APP_UUID + "\",\"attributes\":{\"id\":\"invoice-no\"}}],\"hashCode\":14}");
        backend.bodies.put("task-mining-record-windows", "{\"taskMiningRecordElements\":[{\"now\":true,"
                + "\"applicationList\":[\"" + WEB_APP_UUID + "\"]}],\"hashCode\":15}");
        backend.bodies.put("anonymization-rules", "{\"anonymizationRuleConfigDtoList\":[{\"uuid\":"
                + "\"00000000-0000-0000-0000-0000000000d1\",\"regex\":\"\\\\d{4}\",\"priorityNumber\":1}],\"hashCode\":16}");
        backend.bodies.put("anonymization-banned-words", "{\"dictionaries\":{\"names\":[\"alice\",\"bob\"]},\"hashCode\":17}");
    }

    /** How many of this process's open file handles point at a file whose name ends so (Linux). */
    protected static long openHandles(String fileName) throws IOException {
        try (Stream<Path> handles = Files.list(Path.of("/proc/self/fd"))) {
            return handles.filter(handle -> {
                try {
                    return Files.readSymbolicLink(handle).toString().endsWith(fileName);
                } catch (IOException exception) {
                    return false; // closed while listed
                }
            }).count();
        }
    }

    private static Path createTempFolder() {
        try {
            return Files.createTempDirectory("agent-test");
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
