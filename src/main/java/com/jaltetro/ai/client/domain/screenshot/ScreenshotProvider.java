/*
 * Keeps received screenshot messages in a concurrent in-memory map keyed by UUID and answers
 * lookups for their bytes, format and pixel density. Messages arrive through onMessage on a named
 * async executor, so storing runs off the caller's thread. When the runtime configuration asks for
 * on-drive storage, each image is also re-encoded to a file under a relative screenshots
 * directory, which init creates at startup. Entries stay in memory until deleteIfExists removes
 * them.
 */
package com.jaltetro.ai.client.domain.screenshot;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.RuntimeConfiguration;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.lowlevel.ScreenshotMessage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.imageio.ImageIO;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
@Slf4j
public class ScreenshotProvider {

    public static final String PNG = "png";
    public static final String WEBP = "webp";
    public static final String SCREENSHOTS_OUTPUT = "../screenshots";

    private final RuntimeConfiguration runtimeConfiguration;
    private final ConfigurationProvider configurationProvider;

    /**
     * Shared between the async receiver and lookup callers; the concurrent map lets puts, gets and
     * removes interleave without extra locking.
     */
    private final ConcurrentHashMap<UUID, ScreenshotMessage> screenshots = new ConcurrentHashMap<>();

    @PostConstruct
    public void init() {
        if (runtimeConfiguration.storeOnDrive()) {
            createScreenshotOutputIfNotExist();
        }
    }

    public boolean isExisting(UUID uuid) {
        return screenshots.containsKey(uuid);
    }

    /**
     * Both content getters return the stored original bytes; a UUID missing from the map causes a
     * NullPointerException, so callers check isExisting first.
     */
    public byte[] getContent(UUID uuid) {
        return screenshots.get(uuid).getDataOrginal();
    }


   public byte[] getOriginalContent(UUID uuid) {
        return screenshots.get(uuid).getDataOrginal();
    }

    public boolean isGreyScaleEnable() {
        return configurationProvider.getConfiguration().get().getScreenshotsGreyscaleEnabled();
    }

    public String getFormat(UUID uuid) {
        return screenshots.get(uuid).getFormat();
    }

    /**
     * Any failure, including an unknown UUID or a null density, is caught and yields an empty
     * string; a density of 95.6 rounds to "96PPI", and zero yields empty.
     */
    public String getPpi(UUID uuid) {
        try {
            Float ppi = screenshots.get(uuid).getPpi();

            if (ppi == 0) {
                return "";
            }

            return Math.round(ppi) + "PPI";
        } catch (Exception exception) {
            return "";
        }
    }

    public boolean deleteIfExists(Message message) {
        final UUID uuid = message.getUuid();
        return screenshots.remove(uuid) != null;
    }

    @SneakyThrows
    @Async("receiveScreenshotThreadAsyncExecutor")
    public void onMessage(ScreenshotMessage message) {
        if (message.getDataOrginal() != null) {
            final byte[] screenshotBinary = message.getDataOrginal();

            // Stored before any disk write, so lookups work even if saving the file later throws.
            screenshots.put(message.getUuid(), message);

            // Only a format equal to "webp" goes to the WebP writer; every other format is saved
            // as PNG, and with drive storage on, a null format throws here.
            if (runtimeConfiguration.storeOnDrive() && message.getFormat().equals(WEBP)) {
                saveToFilesystemWebP(message.getUuid().toString(), screenshotBinary);
            } else {
                if (runtimeConfiguration.storeOnDrive()) {
                    saveToFilesystem(message.getUuid().toString(), screenshotBinary);
                }
            }
        }
    }

    @SneakyThrows
    private void saveToFilesystem(String uuid, byte[] data) {
        String name = uuid + ".png";
        InputStream stream = new ByteArrayInputStream(data);
        // ImageIO.read returns null when no installed reader recognises the bytes, and the write
        // below then throws.
        BufferedImage screenshot = ImageIO.read(stream);

        final Path output = Path.of(SCREENSHOTS_OUTPUT, name);
        ImageIO.write(screenshot, PNG, output.toFile());
    }

    @SneakyThrows
    private void saveToFilesystemWebP(String uuid, byte[] data) {
        String name = uuid + ".webp";
        InputStream stream = new ByteArrayInputStream(data);
        BufferedImage screenshot = ImageIO.read(stream);

        final Path output = Path.of(SCREENSHOTS_OUTPUT, name);
        // ImageIO.write returns false without creating a file when no writer is registered under
        // the WebP format name.
        ImageIO.write(screenshot, WEBP, output.toFile());
    }

    private static void createScreenshotOutputIfNotExist() {
        // The path is relative to the process working directory, and mkdir creates only its last
        // level.
        File directory = new File(SCREENSHOTS_OUTPUT);
        if (!directory.exists()) {
            directory.mkdir();
        }
    }

}
