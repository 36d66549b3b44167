/*
 * Reads OCR replies from the per-user OutputOcr named pipe and publishes them in the static
 * ocrMap, keyed by uuid, where NamedPipeClientOcrInputRunnable polls for them. run() connects,
 * then loops forever. When disconnected it reconnects; otherwise it reads one line, re-decodes it,
 * parses it as OcrContent and stores it. isOutputConnected is public and is also cleared by the
 * input side after a failed write or a timeout, which makes this loop reopen the pipe.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.infrastructure.model.OcrContent;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.SneakyThrows;

import org.apache.hc.client5.http.utils.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
public class NamedPipeClientOcrOutputRunnable implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(NamedPipeClientOcrOutputRunnable.class);

    private static RandomAccessFile outputPipe;

    public static volatile boolean isOutputConnected = false;
    /**
     * A ConcurrentHashMap, because this thread puts entries while sender threads read and remove
     * them. A second reply with the same uuid overwrites the first.
     */
    public static Map<String, OcrContent> ocrMap = new ConcurrentHashMap<>();
    private static final ObjectMapper objectMapper;

    @Override
    @SneakyThrows
    public void run() {

        connectOutputNamedPipe();
        while (true) {
            if (!isOutputConnected) {
                connectOutputNamedPipe();
            } else {
                try {
                    // Each JSON reply is expected on its own line; a null result means end of
                    // stream and is skipped.
                    String currentObject = outputPipe.readLine();

                    if (currentObject != null) {
                        // readLine turns each byte into one char; the bytes are decoded again as UTF-8.
                        currentObject = new String(currentObject.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        OcrContent ocrObject = objectMapper.readValue(currentObject, OcrContent.class);
                        // A reply with a null uuid makes put throw. That exception, like a parse
                        // failure, is logged and followed by a 500 ms pause, and the connection
                        // flag stays set.
                        ocrMap.put(ocrObject.getUuid(), ocrObject);
                    }

                    Thread.sleep(10);
                } catch (Exception e) {
                    log.error(e.toString());
                    Thread.sleep(500);
                }
            }
            Thread.sleep(10);
        }
    }

    /**
     * Uses the same retry scheme as the input side: up to four attempts, each after a 3 s wait,
     * before returning with the flag still false.
     */
    private static void connectOutputNamedPipe() {

        Integer counter = 0;

        while (true) {
            try {

                if (outputPipe != null) {
                    outputPipe.close();
                }
                outputPipe = null;

                Thread.sleep(3000);

                log.info("Pipe for Client Output " + buildPipeName("OutputOcr"));
                outputPipe = new RandomAccessFile(buildPipeName("OutputOcr"), "rw");

                log.info("Pipe for Client Output ocr initialized");

                isOutputConnected = true;
                break;
            } catch (Exception e) {
                log.error(e.getMessage());
                isOutputConnected = false;
                outputPipe = null;

                if (counter > 2) {
                    break;
                }
                counter++;
            }
        }
    }

    /**
     * Must produce the same hashed user suffix as the input side, with the OutputOcr prefix.
     */
    private static String buildPipeName(String target) throws NoSuchAlgorithmException {
        String input = System.getProperty("user.name");
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] hash = md.digest(input.getBytes(StandardCharsets.UTF_8));
        String hex = Hex.encodeHexString(hash);
        return String.format("\\\\.\\pipe\\%s_%s", target, hex);

    }

    static {
        // A single ObjectMapper parses all replies.
        objectMapper = new ObjectMapper();
    }

}
