/*
 * Sends OCR requests to a per-user named pipe and hands back replies that
 * NamedPipeClientOcrOutputRunnable collects. run() connects, then loops forever and reconnects
 * whenever isInputConnected turns false. SendImageAndReceiveOcrContent writes the uuid and image
 * bytes as JSON and then polls the output runnable's shared ocrMap for that uuid. A failed write
 * or a timeout clears both runnables' connection flags, so both pipes are reopened. The pipe
 * handle, the flag and the mapper are static, so every instance and caller shares them.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.opticalcharacterrecognition.PostProcess;
import com.jaltetro.ai.client.infrastructure.model.OcrContent;
import com.jaltetro.ai.client.infrastructure.model.OcrInputData;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lombok.NonNull;
import lombok.SneakyThrows;

import org.apache.hc.client5.http.utils.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
public class NamedPipeClientOcrInputRunnable implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(NamedPipeClientOcrInputRunnable.class);
    private static String NO_DATA = "no-data-hl";
    private static String TIMEOUT = "timeout";
    /**
     * Volatile because the run thread replaces the handle while sender threads write through it.
     */
    private static volatile RandomAccessFile inputPipe;

    @NonNull
    private String pipeName;

    private static volatile Boolean isInputConnected = false;
    private static final ObjectMapper objectMapper;

    @Override
    @SneakyThrows
    public void run() {
        connectInputNamedPipe();

        while (true) {
            if (!isInputConnected) {
                connectInputNamedPipe();
            }
            // The 1 ms sleep keeps the check loop from spinning flat out between reconnects.
            Thread.sleep(1);
        }
    }

    /**
     * Each attempt closes any old handle, waits 3 s, then opens the pipe. Counter trace: failures
     * at counter 0, 1 and 2 retry, and a fourth failure at 3 gives up after roughly 12 s. The flag
     * then stays false, and run() calls this method again.
     */
    private static void connectInputNamedPipe() {

        Integer counter = 0;

        while (true) {
            try {

                if (inputPipe != null) {
                    inputPipe.close();
                }
                inputPipe = null;

                Thread.sleep(3000);
                log.info("Pipe for Client input " + buildPipeName("InputOcr"));
                // Opening the \\.\pipe\ path in rw mode connects as a client. This throws if no
                // server has created the pipe, and that failure is caught and retried.
                inputPipe = new RandomAccessFile(buildPipeName("InputOcr"), "rw");

                log.info("Pipe for Client Input ocr initialized");

                isInputConnected = true;
                break;
            } catch (Exception e) {
                log.error(e.getMessage());
                isInputConnected = false;
                inputPipe = null;
                if (counter > 2) {
                    break;
                }
                counter++;
            }
        }

    }

    private static OcrContent errorResult(String uuid, String error) {
        OcrContent result = new OcrContent();
        result.setUuid(uuid);
        result.setError(error);
        return result;
    }

    @SneakyThrows
    public static OcrContent SendImageAndReceiveOcrContent(String uuid, byte[] dataToSend) {
        Integer counter = 0;

        if (!isInputConnected) {
            isInputConnected = false;
            return errorResult(uuid, NO_DATA);
        }

        try {
            OcrInputData ocrInputData = new OcrInputData();
            ocrInputData.setUuid(uuid);
            ocrInputData.setData(dataToSend);

            String json = objectMapper.writeValueAsString(ocrInputData);
            inputPipe.write(json.getBytes());
            // Forces the written request out to the pipe before the wait for a reply begins.
            inputPipe.getFD().sync();
        } catch (Exception e) {
            isInputConnected = false;
            log.error("Exception during save to pipe msg" + e.getMessage());
            // Clearing the output flag as well makes both pipes reconnect together.
            NamedPipeClientOcrOutputRunnable.isOutputConnected = false;
            return errorResult(uuid, NO_DATA);
        }

        // wait for reply
        while (true) {
            // Replies are matched by uuid and removed once read, so the shared map does not keep
            // answered entries.
            if (NamedPipeClientOcrOutputRunnable.ocrMap.containsKey(uuid)) {
                final OcrContent ocrResult = NamedPipeClientOcrOutputRunnable.ocrMap.get(uuid);
                NamedPipeClientOcrOutputRunnable.ocrMap.remove(uuid);
                return ocrResult;
            }

            // Trace: the map is checked at counter 0, 1 and 2, each followed by a 1 s sleep; the
            // fourth check at counter 3 times out, about 3 s after the write.
            if (counter > 2) {
                isInputConnected = false;
                NamedPipeClientOcrOutputRunnable.isOutputConnected = false;

                return errorResult(uuid, TIMEOUT);
            }
            counter++;
            Thread.sleep(1000);

        }
    }

    /**
     * When the reply carries a non-blank error, callers receive that error string, such as NO_DATA
     * or TIMEOUT, in place of recognized text. Otherwise the words are joined by PostProcess in
     * the requested direction.
     */
    public static String SendImageAndReceiveText(String uuid, byte[] dataToSend, Boolean isVertical) {
        final OcrContent ocrResult = SendImageAndReceiveOcrContent(uuid, dataToSend);
        String result;

        if(ocrResult.getError() != null && !ocrResult.getError().isBlank()) {
            result = ocrResult.getError();
        } else {
            result = PostProcess.convertToStringWithDirection(ocrResult.getWords(), isVertical);
            log.debug("OcrResult uuid: {}, text: {}", uuid, result);
        }

        // On success the entry is already gone; this also drops a reply that landed for this uuid
        // after the wait gave up.
        NamedPipeClientOcrOutputRunnable.ocrMap.remove(uuid);
        return result;
    }

    /**
     * Returns the pipe path followed by the hex SHA-256 of the user.name property, for example
     * \\.\pipe\InputOcr_ plus 64 hex digits. The output side builds its name the same way.
     */
    private static String buildPipeName(String target) throws NoSuchAlgorithmException {
        String input = System.getProperty("user.name");
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] hash = md.digest(input.getBytes(StandardCharsets.UTF_8));
        String hex = Hex.encodeHexString(hash);
        return String.format("\\\\.\\pipe\\%s_%s", target, hex);
    }



    /**
     * @param pipeName the value to set
     */
    public NamedPipeClientOcrInputRunnable(@NonNull final String pipeName) {
        // Same check as the @NonNull annotation on the parameter: a null pipeName throws
        // NullPointerException.
        if (pipeName == null) {
            throw new NullPointerException("pipeName is marked non-null but is null");
        } else {
            this.pipeName = pipeName;
        }
    }

    static {
        // A single ObjectMapper serves all callers.
        objectMapper = new ObjectMapper();
    }

}
