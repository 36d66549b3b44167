package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.ipc.in.InputMessage;
import com.jaltetro.ai.client.infrastructure.ipc.out.OutputMessage;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.stereotype.Component;

/**
 * The recorder's pipes: reads InputMessage lines into NamedPipeChannel and writes OutputMessage
 * lines back. Each pipe name is its prefix plus the SHA-256 hex of the user name.
 */
@Slf4j
@Component
@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
@RequiredArgsConstructor
public class LowLevelPipeClient implements Runnable {
    private static final ObjectMapper OBJECT_MAPPER = ObjectMapperConfig.getObjectMapper();

    private final NamedPipeChannel namedPipeChannel;
    private final OsParametersProvider osParametersProvider;

    @Value("${app.pipes.low-level-in-prefix}")
    private String inPrefix;

    @Value("${app.pipes.low-level-out-prefix}")
    private String outPrefix;

    private RandomAccessFile inPipe;
    private RandomAccessFile outPipe;

    @Override
    public void run() {
        while (true) {
            String line = readLine();
            if (line == null) {
                connect();
            } else if (!line.isBlank()) {
                try {
                    namedPipeChannel.send(MessageBuilder.withPayload(OBJECT_MAPPER.readValue(line, InputMessage.class)).build());
                } catch (Exception e) {
                    log.warn("Cannot handle message {}: {}", line, e.getMessage());
                }
            }
        }
    }

    /**
     * A failed write drops the pipe, so the next message opens it again.
     */
    public synchronized void send(OutputMessage message) {
        try {
            if (outPipe == null) {
                outPipe = new RandomAccessFile(pipeName(outPrefix), "rw");
            }
            outPipe.write((OBJECT_MAPPER.writeValueAsString(message) + "\r\n").getBytes(StandardCharsets.UTF_8));
            outPipe.getFD().sync();
            log.debug("Sent {}", message);
        } catch (Exception e) {
            log.warn("Cannot send {} to the recorder: {}", message.getMessageType(), e.getMessage());
            outPipe = null;
        }
    }

    // null when the pipe is not open, closed or unreadable
    private String readLine() {
        try {
            String line = inPipe == null ? null : inPipe.readLine();
            // readLine turns each byte into one char; the bytes are decoded again as UTF-8.
            return line == null ? null : new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    @SneakyThrows
    private void connect() {
        Thread.sleep(500L);
        try {
            if (inPipe != null) {
                inPipe.close();
            }
            inPipe = new RandomAccessFile(pipeName(inPrefix), "rw");
            log.info("Pipe {} initialized", pipeName(inPrefix));
        } catch (Exception e) {
            log.debug(e.getMessage());
            inPipe = null;
        }
    }

    private String pipeName(String prefix) throws IOException {
        String userName = osParametersProvider.get().getUserName();
        return prefix + new DigestUtils("SHA-256").digestAsHex(userName.getBytes(StandardCharsets.UTF_8));
    }
}
