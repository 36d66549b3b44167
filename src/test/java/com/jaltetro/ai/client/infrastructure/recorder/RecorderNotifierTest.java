/*
 * Checks that RecorderNotifier.openUrl writes one JSON line to the recorder's out pipe. The
 * client's "outPrefix" is redirected by reflection into a temporary folder, so the pipe becomes a
 * plain file the test can read back.
 */
package com.jaltetro.ai.client.infrastructure.recorder;

import com.jaltetro.ai.client.infrastructure.namedpipe.LowLevelPipeClient;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeChannel;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RecorderNotifierTest {

    @TempDir
    Path folder;

    @Test
    void openUrlWritesAnOpenUrlLineToTheRecordersPipe() throws Exception {
        LowLevelPipeClient client = new LowLevelPipeClient(new NamedPipeChannel(), new OsParametersProvider());
        ReflectionTestUtils.setField(client, "outPrefix", folder + "/out_");

        new RecorderNotifier(Optional.of(client)).openUrl("http://localhost/privacy-notice/1");

        // The file name follows the same rule as the pipe, "out_" plus the SHA-256 hex of the user
        // name.
        Path pipe = folder.resolve("out_" + DigestUtils.sha256Hex(System.getProperty("user.name")));
        // Content holds the URL as a JSON string inside a string, hence the escaped quotes. The
        // line ends in CRLF.
        assertEquals("{\"MessageType\":\"OpenUrl\",\"Content\":\"\\\"http://localhost/privacy-notice/1\\\"\"}\r\n", Files.readString(pipe));
    }
}
