/*
 * Keeps the monitored-elements cache consistent across the shared provider object, the JSON file
 * under PUBLIC, and definitions fetched from the server. A scheduled job waits for configuration
 * and publishes the extension flag. When the extension is enabled, the job merges the server
 * definitions into the cache, or loads the file into the provider if the server gave nothing.
 * Events from the browser extension enter through setDefinitionsFromExtension, are merged by
 * timestamp with what the provider holds, and are then written to the file. Both public merge
 * methods are synchronized on this instance, so the scheduled merge and extension merges do not
 * run at the same time.
 */
package com.jaltetro.ai.client.domain.extension;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElement;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElementsEvent;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.DependsOn;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@DependsOn("configurationReloader")
@RequiredArgsConstructor
public class ExtensionDefinitionsReloader {

    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsReloader.class);
    private static final String FILE_PATH = System.getenv("PUBLIC") + "\\KypCache\\extensionDefinitions.json";
    private final ExtensionDefinitionsLoader extensionDefinitionsLoader;
    private final ExtensionDefinitionsProvider extensionDefinitionsProvider;
    private final ConfigurationProvider configuration;
    private final ExtensionRepository extensionRepository;

    /**
     * The first run starts after 60 s, and each later run starts the configured delay after the
     * previous one finishes. The loop polls every 10 s until configuration exists, does one pass
     * and exits. An interrupt during the wait logs the error, restores the thread's interrupt flag
     * and ends the run.
     */
    @Scheduled(fixedDelayString = "${app.interval.extension-conf-reload-ms}",
            initialDelayString = "60000")
    public void reload() {
        try {
            while (true) {
                Optional<Configuration> config = configuration.getConfiguration();
                boolean configExist = config.isPresent();
                if (configExist) {
                    if (configExist) {
                        ExtensionDefinitionsProvider.setExtensionEnabled(config.get().getEnableExtension());
                        setExtensionDefinitionsData(config.get());
                    } else {
                        loadExtensionDefinitionsFromFile();
                    }
                    break;
                }
                Thread.sleep(10_000L);
            }
        } catch (InterruptedException ie) {
            log.error("InterruptedException: ", ie);
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Extension events are dropped while no configuration is loaded. Errors are logged and not
     * rethrown, so the caller gets no failure signal.
     */
    public synchronized void setDefinitionsFromExtension(Optional<Configuration> config,
            MonitoredElementsEvent monitoredElementsFromExtension) {
        try {
            if (config.isPresent()) {
                mergeExtensionAndCache(monitoredElementsFromExtension);
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    public synchronized void setExtensionDefinitionsData(Configuration config) {
        try {
            // While the extension is disabled, nothing is merged and the provider keeps whatever
            // it already held.
            if (config.getEnableExtension()) {
                mergeServerAndCacheDefinitions();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * The first extension event, arriving when the provider holds nothing yet, becomes the cache
     * as it is. Later events go through the timestamp merge.
     */
    private void mergeExtensionAndCache(MonitoredElementsEvent monitoredElementsFromExtension) throws IOException {

        // The new DTO's hash stays at the int default 0 on this path. A loader that seeds itself
        // from this file therefore requests without a hashCode parameter.
        ExtensionDefinitionDto dataToSave = new ExtensionDefinitionDto();

        if (extensionDefinitionsProvider.getMonitoredElementsEvent() != null) {
            setJsonToWrite(monitoredElementsFromExtension, dataToSave);
        } else {
            extensionDefinitionsProvider.setMonitoredElementsEvent(monitoredElementsFromExtension);
            dataToSave.setMonitoredElementsEvent(extensionDefinitionsProvider.getMonitoredElementsEvent());
            writeToJson(new Gson(), new FileWriter(FILE_PATH), dataToSave);
        }
    }

    /**
     * Builds the union of cached and extension elements keyed by id. For an id present in both,
     * the later timestamp wins, and a tie keeps the cached entry. For example, a cache with a at
     * 10:00 and b, plus an extension event with a at 10:05 and c, gives a from the extension, b
     * from the cache, and c.
     */
    private void setJsonToWrite(MonitoredElementsEvent monitoredElementsFromExtension,
            ExtensionDefinitionDto dataToSave) throws IOException {
        Map<String, MonitoredElement> elementsFromCache = extensionDefinitionsProvider.getMonitoredElementsEvent()
                .getMonitoredElements();
        // putAll first lets every extension entry override. The loop below puts the cached entry
        // back where it is not older.
        Map<String, MonitoredElement> mergedElements = new HashMap<>(elementsFromCache);
        mergedElements.putAll(monitoredElementsFromExtension.getMonitoredElements());

        for (String key : monitoredElementsFromExtension.getMonitoredElements().keySet()) {
            MonitoredElement elementFromExtension = monitoredElementsFromExtension.getMonitoredElements().get(key);
            MonitoredElement elementFromCache = elementsFromCache.get(key);
            if (elementFromCache != null) {
                // The timestamps carry no zone, so appending Z makes Instant.parse read them as
                // UTC. A value that already has an offset would fail to parse and abort the merge.
                if (Instant.parse(elementFromExtension.getTimestamp() + "Z")
                        .isAfter(Instant.parse(elementFromCache.getTimestamp() + "Z"))) {
                    mergedElements.put(key, elementFromExtension);
                    dataToSave.setHashCode(0);
                } else {
                    mergedElements.put(key, elementFromCache);
                }
            }
        }
        // The provider's shared event object is updated in place, so every holder of that object
        // sees the merged map.
        extensionDefinitionsProvider.getMonitoredElementsEvent()
                .setMonitoredElements(mergedElements);
        dataToSave.setMonitoredElementsEvent(extensionDefinitionsProvider.getMonitoredElementsEvent());
        writeToJson(new Gson(), new FileWriter(FILE_PATH), dataToSave);
    }

    /**
     * Copies the elements into the provider's event, points the DTO at that event, serializes it
     * with Gson and closes the writer. Opening the FileWriter has already truncated the file, so
     * the file holds only what this call writes. Errors are logged only.
     */
    private void writeToJson(Gson gson, FileWriter fw, ExtensionDefinitionDto dataToSave) {
        try {
            extensionDefinitionsProvider.getMonitoredElementsEvent()
                    .setMonitoredElements(dataToSave.getMonitoredElementsEvent().getMonitoredElements());
            dataToSave.setMonitoredElementsEvent(extensionDefinitionsProvider.getMonitoredElementsEvent());
            dataToSave.getMonitoredElementsEvent()
                    .setMonitoredElements(dataToSave.getMonitoredElementsEvent().getMonitoredElements());

            gson.toJson(dataToSave, fw);
            fw.flush();
            fw.close();
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * The server is asked only when the repository has no resend flag or the flag is false. When a
     * resend is pending, or the server returns nothing, the provider is refreshed from the file
     * instead.
     */
    private void mergeServerAndCacheDefinitions() throws IOException {

        Optional<Boolean> shouldResendToServer = extensionRepository.shouldResendToServer();

        Optional<ExtensionDefinitionDto> data = Optional.empty();
        if (shouldResendToServer.isEmpty() ||
                (shouldResendToServer.isPresent() && !shouldResendToServer.get())) {
            data = extensionDefinitionsLoader.reload();
        }

        if (!data.isEmpty()) {
            setJsonToWrite(data);
        } else {
            Gson gson = new Gson();
            Path path = Paths.get(FILE_PATH);

            if (Files.exists(path)) {
                try (JsonReader reader = new JsonReader(new FileReader(FILE_PATH))) {
                    ExtensionDefinitionDto dataFromFile = gson.fromJson(reader, ExtensionDefinitionDto.class);
                    // Gson returns null for an empty or JSON-null file, and in that case the
                    // provider is left unchanged.
                    if (dataFromFile != null) {
                        extensionDefinitionsProvider.setMonitoredElementsEvent(dataFromFile.getMonitoredElementsEvent());
                    }
                }
            }
        }
    }

    /**
     * Server elements form the base of the merge. For ids also in the provider's cache, the newer
     * timestamp wins and a tie keeps the cached entry. Ids found only in the cache are not carried
     * into the written file. The server's hash stays on the DTO that is written.
     */
    private void setJsonToWrite(Optional<ExtensionDefinitionDto> data) throws IOException {
        if (data.isPresent()) {
            ExtensionDefinitionDto dataToSave = data.get();
            Map<String, MonitoredElement> elementsFromServer = dataToSave.getMonitoredElementsEvent()
                    .getMonitoredElements();
            Map<String, MonitoredElement> mergedElements = new HashMap<>(elementsFromServer);

            // When nothing is cached, the server event itself becomes the cache. The merge below
            // then compares each element with itself and keeps it.
            if (extensionDefinitionsProvider.getMonitoredElementsEvent() == null) {
                extensionDefinitionsProvider.setMonitoredElementsEvent(dataToSave.getMonitoredElementsEvent());
            }

            if (extensionDefinitionsProvider.getMonitoredElementsEvent() != null) {
                iterateCollections(elementsFromServer, mergedElements);
            }

            dataToSave.getMonitoredElementsEvent().setMonitoredElements(mergedElements);
            writeToJson(new Gson(), new FileWriter(FILE_PATH), dataToSave);
        }

    }

    /**
     * Server-only ids are already in mergedElements from the copy. Only ids shared with the cache
     * are decided here.
     */
    private void iterateCollections(Map<String, MonitoredElement> elementsFromServer,
            Map<String, MonitoredElement> mergedElements) {
        Map<String, MonitoredElement> elementsFromCache = extensionDefinitionsProvider.getMonitoredElementsEvent()
                .getMonitoredElements();
        for (Map.Entry<String, MonitoredElement> entry : elementsFromServer.entrySet()) {
            MonitoredElement elementFromServer = entry.getValue();
            MonitoredElement elementFromCache = elementsFromCache.get(entry.getKey());
            if (elementFromCache != null) {
                if (Instant.parse(elementFromServer.getTimestamp() + "Z")
                        .isAfter(Instant.parse(elementFromCache.getTimestamp() + "Z"))) {
                    mergedElements.put(entry.getKey(), elementFromServer);
                } else {
                    mergedElements.put(entry.getKey(), elementFromCache);
                }
            }
        }
    }

    /**
     * Loads the file into the provider as it is, with no merge and no write-back.
     */
    private void loadExtensionDefinitionsFromFile() {
        try {
            File fileWithDefinitions = new File(FILE_PATH);
            if (fileWithDefinitions.exists()) {
                Gson gson = new Gson();
                JsonReader reader = new JsonReader(new FileReader(FILE_PATH));

                ExtensionDefinitionDto dataFromFile = gson.fromJson(reader, ExtensionDefinitionDto.class);

                extensionDefinitionsProvider.setMonitoredElementsEvent(dataFromFile.getMonitoredElementsEvent());
                reader.close();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

}
