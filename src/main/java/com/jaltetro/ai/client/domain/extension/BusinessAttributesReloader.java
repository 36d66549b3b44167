/*
 * Keeps the business attributes held by ExtensionDefinitionsProvider in step with the server, the
 * extension and a JSON cache file. A scheduled reload waits for a configuration and records
 * whether the extension is enabled. When it is enabled, reload pulls server data through
 * BusinessAttributesLoader, unless the repository's resend flag is true, and otherwise falls back
 * to the cache file. Events from the extension arrive through setDefinitionsFromExtension. Both
 * paths match elements by key, keep the one with the later timestamp, fill in OS process names
 * from the configured application definitions, and rewrite the cache file.
 */
package com.jaltetro.ai.client.domain.extension;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElement;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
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
import java.util.UUID;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.context.annotation.DependsOn;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@DependsOn("configurationReloader")
@RequiredArgsConstructor
public class BusinessAttributesReloader {

    /**
     * The same file path as BusinessAttributesLoader uses; this class is the one that writes it.
     */
    private static final String FILE_PATH = System.getenv("PUBLIC") + "\\KypCache\\businessAttributes.json";

    private final BusinessAttributesLoader businessAttributesLoader;
    private final ExtensionDefinitionsProvider businessAttributesProvider;
    private final ConfigurationProvider configuration;
    private final BusinessAttributesRepository businessAttributesRepository;
    /**
     * Has the same type as configuration: reload polls configuration, while setOsProcessName reads
     * this one.
     */
    private final ConfigurationProvider configurationProvider;


    @Scheduled(
            fixedDelayString = "${app.interval.extension-conf-reload-ms}",
            initialDelayString = "60050")
    public void reload() {
        try {
            Optional<Configuration> config;
            boolean configExist;
            // Holds the scheduler thread, checking every 10 seconds, until a configuration exists;
            // the loop only ends with a configuration in hand or through interruption.
            while(true){

                config = configuration.getConfiguration();
                configExist = config.isPresent();
                if(configExist) {
                    break;
                }
                else {
                    Thread.sleep(10000);
                }
            }

            if(configExist) {
                // The static flag is updated on every run, before the merge, so it follows the
                // configuration even when the merge below does nothing.
                ExtensionDefinitionsProvider.setExtensionEnabled(config.get().getEnableExtension());
                setBusinessAttributesData(config.get());
            }
            else {
                loadBusinessAttributesFromFile(); //first run (without configuration) from file

            }
        } catch (InterruptedException ie) {
            // Thread was interrupted while sleeping
            log.error("InterruptedException: ",ie);
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here for the scheduler thread to see.
            Thread.currentThread().interrupt(); // Set interrupt status again
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Synchronized like setBusinessAttributesData, because both change the same provider event and
     * file. Errors, including file write errors, are logged and not rethrown.
     */
    public synchronized void setDefinitionsFromExtension(Optional<Configuration> config, BusinessAttributesEvent businessAttributesFromExtension) {
        try {
            if (config.isPresent()) {
                mergeBusinessAttributesAndCache(businessAttributesFromExtension);
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }


    public synchronized void setBusinessAttributesData(Configuration config){

        try{
            if(config.getEnableExtension()) {

                mergeServerAndCacheDefinitions();


          }


        } catch (Exception e) {
            log.error(e.getMessage());
        }

    }
    /**
     * With a cached event, both events get OS process names and the extension's elements are
     * merged into the cached map. With none, the extension event itself becomes the cached event
     * and is written with hash code 0.
     */
    private void mergeBusinessAttributesAndCache(BusinessAttributesEvent businessAttributesFromExtension) throws IOException {

        BusinessAttributesDto dataToSave = new BusinessAttributesDto();
        if(businessAttributesProvider.getBusinessAttributesEvent() != null) {

            setOsProcessName(businessAttributesProvider.getBusinessAttributesEvent());
            setOsProcessName(businessAttributesFromExtension);

            setJsonToWrite(businessAttributesFromExtension, dataToSave);
        }
        else {
            businessAttributesProvider.setBusinessAttributesEvent(businessAttributesFromExtension);

            setOsProcessName(businessAttributesProvider.getBusinessAttributesEvent());

            dataToSave.setBusinessAttributesEvent(businessAttributesProvider.getBusinessAttributesEvent());
            // Saving updated JSON data back to the file
            writeToJson(new Gson(), new FileWriter(FILE_PATH), dataToSave);
        }

    }

    /**
     * Cache entries go in first and the extension's entries overwrite them. The loop then restores
     * the cache element for any shared key whose cache timestamp is equal or later, and keys
     * present only in the cache stay unchanged.
     */
    private void setJsonToWrite(BusinessAttributesEvent businessAttributesEvent, BusinessAttributesDto dataToSave) throws IOException {
        Map<String,MonitoredElement> elementsFromCache = businessAttributesProvider.getBusinessAttributesEvent().getBusinessElements();
        Map<String, MonitoredElement> mergedElements = new HashMap<>();
        if(elementsFromCache != null) {
            mergedElements.putAll(elementsFromCache);
        }
        mergedElements.putAll(businessAttributesEvent.getBusinessElements()); //new extension

        for (String key : businessAttributesEvent.getBusinessElements().keySet()) {
            MonitoredElement elementFromExtension = businessAttributesEvent.getBusinessElements().get(key);
            MonitoredElement elementFromCache;
            if(elementsFromCache != null)
                elementFromCache = elementsFromCache.get(key); //read from cache
            else
                elementFromCache = null;

            if (elementFromCache != null) { //read from cache
                // Timestamps are stored without a zone, and appending "Z" makes Instant.parse read
                // them as UTC. Text that is not an ISO local date-time throws here, which aborts
                // the merge before the file is written.
                if (Instant.parse(elementFromExtension.getTimestamp()+"Z").isAfter(Instant.parse(elementFromCache.getTimestamp()+"Z"))) {
                    //elementFromExtension is newer, keep it in the map
                    mergedElements.put(key, elementFromExtension);
                    // dataToSave is new and its hash is already 0, so the file written here always
                    // holds hash 0. BusinessAttributesLoader treats that as no known hash.
                    dataToSave.setHashCode(0);
                } else {
                    //elementFromCache is newer or equal, keep it in the map
                    mergedElements.put(key, elementFromCache);
                }
            }
        }

        businessAttributesProvider.getBusinessAttributesEvent().setBusinessElements(mergedElements);
        dataToSave.setBusinessAttributesEvent(businessAttributesProvider.getBusinessAttributesEvent());
        // Saving updated JSON data back to the file
        writeToJson(new Gson(), new FileWriter(FILE_PATH), dataToSave);
    }

    /**
     * Copies the DTO's elements onto the provider's event and then points the DTO at that event,
     * so the memory and the file hold the same object. The provider's event must be non-null;
     * otherwise the exception is logged and nothing is serialized.
     */
    private void writeToJson(Gson gson, FileWriter fw, BusinessAttributesDto dataToSave) {
        try{

            businessAttributesProvider.getBusinessAttributesEvent().setBusinessElements(dataToSave.getBusinessAttributesEvent().getBusinessElements());
            dataToSave.setBusinessAttributesEvent(businessAttributesProvider.getBusinessAttributesEvent());
            dataToSave.getBusinessAttributesEvent().setBusinessElements(dataToSave.getBusinessAttributesEvent().getBusinessElements());

            gson.toJson(dataToSave, fw);

            fw.flush();
            fw.close();

        }
        catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Asks the server only when the resend flag is absent or false. If the server returns data, it
     * is merged and written. Otherwise the cache file, if it exists and parses to non-null,
     * replaces the provider's event.
     */
    private void mergeServerAndCacheDefinitions() throws IOException {
        var shouldResendToServer = businessAttributesRepository.getResendToServer();

        Optional<BusinessAttributesDto> data = Optional.empty();
        // Example: a stored flag of true skips the server entirely, and the provider is loaded
        // from the cache file instead.
        if (shouldResendToServer.isEmpty() || (shouldResendToServer.isPresent() && !shouldResendToServer.get())) {
            data = businessAttributesLoader.reload();
        }

        if(!data.isEmpty()) {
            setOsProcessName(data.get().getBusinessAttributesEvent());
            setJsonToWrite(data);
        }
        else {
            Gson gson = new Gson();
            Path path = Paths.get(FILE_PATH);

            // Check if the file exists
            if (Files.exists(path)) {
                try (JsonReader reader = new JsonReader(new FileReader(FILE_PATH))) {
                    BusinessAttributesDto dataFromFile = gson.fromJson(reader, BusinessAttributesDto.class);
                    if(dataFromFile != null)
                        businessAttributesProvider.setBusinessAttributesEvent(dataFromFile.getBusinessAttributesEvent());
                }

            }
        }
    }

    /**
     * For each element, this parses its application UUID and copies the OS process name from the
     * matching application definition in the current configuration. The first failure, such as a
     * malformed UUID or a missing configuration, is logged and ends the loop, so later elements
     * stay unchanged.
     */
    private void setOsProcessName(BusinessAttributesEvent event){
        try{
            for (Map.Entry<String, MonitoredElement> entry : event.getBusinessElements().entrySet()) {
                MonitoredElement element = entry.getValue();
                UUID uuid = UUID.fromString(element.getApplicationUuid());
                Optional<ApplicationDefinition> ad = configurationProvider.getConfiguration().get().getApplicationDefinition(uuid);
                if(ad.isPresent())
                    element.setOsProcessName(ad.get().getOsProcessName());
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * The merged map starts as a copy of the server's elements. When the provider has no event,
     * the server's event is adopted, so the comparison then keeps the server elements. The result
     * holds only keys the server sent, and it replaces the cached map when written.
     */
    private void setJsonToWrite(Optional<BusinessAttributesDto> data) throws IOException {
        if(data.isPresent()) {
            BusinessAttributesDto dataToSave = data.get();
            Map<String,MonitoredElement> elementsFromServer = dataToSave.getBusinessAttributesEvent().getBusinessElements();
            Map<String,MonitoredElement> mergedElements = new HashMap<>(elementsFromServer);
            if(businessAttributesProvider.getBusinessAttributesEvent() == null)
                businessAttributesProvider.setBusinessAttributesEvent(dataToSave.getBusinessAttributesEvent());

            if(businessAttributesProvider.getBusinessAttributesEvent() != null) {
                iterateCollections(elementsFromServer, mergedElements);
            }
            dataToSave.getBusinessAttributesEvent().setBusinessElements(mergedElements);
            // Saving updated JSON data back to the file
            writeToJson(new Gson(), new FileWriter(FILE_PATH), dataToSave);
        }
    }

    /**
     * For each server key also present in the cache, the later timestamp wins and equal timestamps
     * keep the cache element. Keys only on the server keep the server copy already in
     * mergedElements. The cached map must be non-null.
     */
    private void iterateCollections(Map<String, MonitoredElement> elementsFromServer, Map<String, MonitoredElement> mergedElements) {
        Map<String, MonitoredElement> elementsFromCache = businessAttributesProvider.getBusinessAttributesEvent().getBusinessElements();
        for (Map.Entry<String, MonitoredElement> entry : elementsFromServer.entrySet()) {
            MonitoredElement elementFromServer = entry.getValue();
            MonitoredElement elementFromCache = elementsFromCache.get(entry.getKey());

            if (elementFromCache != null) {
                if (Instant.parse(elementFromServer.getTimestamp() + "Z")
                        .isAfter(Instant.parse(elementFromCache.getTimestamp() + "Z"))) {
                    // elementFromServer is newer, keep it in the map
                    mergedElements.put(entry.getKey(), elementFromServer);
                } else {
                    // elementFromCache is newer or equal, keep it in the map
                    mergedElements.put(entry.getKey(), elementFromCache);
                }
            }
            
        }
    }


    /**
     * Replaces the provider's event with the one stored in the cache file; any read or parse error
     * is logged.
     */
    private void loadBusinessAttributesFromFile(){ //first run (without configuration)
        try{
            File fileWithBusinessAttributes = new File(FILE_PATH);
            if (fileWithBusinessAttributes.exists()) {

                Gson gson = new Gson();
                JsonReader reader = new JsonReader(new FileReader(FILE_PATH));
                BusinessAttributesDto dataFromFile = gson.fromJson(reader, BusinessAttributesDto.class);
                businessAttributesProvider.setBusinessAttributesEvent(dataFromFile.getBusinessAttributesEvent());
                reader.close();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }

    }


}
