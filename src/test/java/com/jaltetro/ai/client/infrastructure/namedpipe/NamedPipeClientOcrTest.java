/*
 * Runs the OCR input and output runnables against ordinary files at the OCR pipe paths. A third
 * thread waits until the input file grows, then appends a one-line JSON answer with two words for
 * uuid "u1". The test polls SendImageAndReceiveText until it stops returning "no-data-hl", then
 * checks that both words come back joined with a space and that their non-ASCII characters
 * survive.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NamedPipeClientOcrTest {

    @Test
    void imageSentThroughTheOcrPipesComesBackAsItsRecognizedText() throws Exception {
        Path input = pipe("InputOcr");
        Path output = pipe("OutputOcr");
        // Both files start empty, because the answering thread treats any growth of the input file
        // as the sent image.
        Files.write(input, new byte[0]);
        Files.write(output, new byte[0]);
        try {
            start(new NamedPipeClientOcrInputRunnable("ocr"));
            start(new NamedPipeClientOcrOutputRunnable());
            start(() -> {
                try {
                    while (Files.size(input) == 0) {
                        Thread.sleep(50);
                    }
                    // Both words share top 0 and sit at left 0 and 50, so they form one line. The
                    // answer is appended and ends with a newline, and its uuid matches the one
                    // sent below.
                    Files.writeString(output, "{\"uuid\":\"u1\",\"words\":[{\"text\":\"Café\",\"left\":0,\"top\":0,\"width\":40,"
                            + "\"height\":10},{\"text\":\"東京\",\"left\":50,\"top\":0,\"width\":20,\"height\":10}]}\n",
                            StandardCharsets.UTF_8, StandardOpenOption.APPEND);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });

            String text = "no-data-hl";
            // Up to 100 attempts 100 ms apart, about 10 seconds, while the call still returns
            // "no-data-hl".
            for (int attempt = 0; attempt < 100 && text.equals("no-data-hl"); attempt++) {
                Thread.sleep(100);
                text = NamedPipeClientOcrInputRunnable.SendImageAndReceiveText("u1", new byte[] {1, 2}, false);
            }

            assertEquals("Café 東京", text);
        } finally {
            // Runs even when the test fails, so no file is left at a pipe path.
            Files.delete(input);
            Files.delete(output);
        }
    }

    private static Path pipe(String target) {
        // Pipe path is "\\.\pipe\" + target + "_" + the SHA-256 hex of the OS user name, so each
        // user gets its own pipes; "InputOcr" becomes "\\.\pipe\InputOcr_" followed by 64 hex
        // characters.
        return Path.of("\\\\.\\pipe\\" + target + "_" + DigestUtils.sha256Hex(System.getProperty("user.name")));
    }

    private static void start(Runnable runnable) {
        // Daemon threads, so runnables that never finish do not keep the JVM alive after the test.
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        thread.start();
    }
}
