/*
 * Fetches extension definitions from the server and sends the last known hash code with the
 * request. The first call seeds that hash from the cached JSON file, and each non-null response
 * then replaces it. The result is empty when there is no configuration, when the extension is
 * disabled, when the server returns null, or when any exception occurs.
 */
package com.jaltetro.ai.client.domain.extension;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.RemoteConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.io.File;
import java.io.FileReader;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ExtensionDefinitionsLoader {

    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsLoader.class);
    /**
     * Built from the PUBLIC environment variable with Windows separators. The reloader uses the
     * same path, so both classes share one cache file.
     */
    private static final String FILE_PATH = System.getenv("PUBLIC") + "\\KypCache\\extensionDefinitions.json";

    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final ConfigurationProvider configuration;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;

    /**
     * Zero means no version is known yet. It triggers the file read and makes the request leave
     * out the hashCode parameter.
     */
    private int lastHashCode = 0;
    private ExtensionDefinitionDto lastExtensionDefinition;

    public Optional<ExtensionDefinitionDto> reload() {

        try {
            // The file is read again on every call while the hash stays 0, for example when the
            // file is missing or stores hash 0.
            if (lastHashCode == 0) {
                log.debug("HashCode read from File in the start");
                lastHashCode = loadExtensionDefinitionsFromFile();
                log.debug("HashCode read from File in the start and read hashcode {}", lastHashCode);
            }
            Optional<Configuration> config = configuration.getConfiguration();
            if (config.isPresent()) {
                if (!config.get().getEnableExtension()) {
                    return Optional.empty();
                }
                UserData userData = config.get().getUser();

                String url;

                // With a stored hash of 1234 the URL becomes endpoint?hashCode=1234. With no known
                // hash the bare endpoint is requested.
                if (lastHashCode == 0) {
                    url = endpointsProvider.getExtensionDefinitionsEndpoint();
                } else {
                    url = endpointsProvider.getExtensionDefinitionsEndpoint() + "?hashCode=" + lastHashCode;
                }
                var result = restCaller.getWithType(url, ExtensionDefinitionDto.class,
                        remoteConfigurationLoader.getHeaders(userData));

                // A null body counts as no new data and leaves the stored hash unchanged.
                if (result == null) {
                    log.debug("same extension definitions return null");
                    return Optional.empty();
                }
                if (lastHashCode != result.getHashCode()) {
                    log.debug("change hashcode");
                } else {
                    log.debug("same extension definitions");
                }
                // The server's hash is stored so that the next request is made relative to this
                // version.
                lastHashCode = result.getHashCode();
                return Optional.of(result);
            }
            return Optional.empty();
        } catch (Exception e) {
            log.error(e.getMessage());
        }
        return Optional.empty();
    }

    /**
     * SneakyThrows lets an IOException from reading or closing the file reach reload's catch
     * without a throws clause. The parsed DTO is also kept in lastExtensionDefinition.
     */
    @SneakyThrows
    private int loadExtensionDefinitionsFromFile() {
        File fileWithDefinitions = new File(FILE_PATH);
        if (fileWithDefinitions.exists()) {
            Gson gson = new Gson();
            try (JsonReader reader = new JsonReader(new FileReader(FILE_PATH))) {
                ExtensionDefinitionDto definitions = gson.fromJson(reader, ExtensionDefinitionDto.class);
                lastExtensionDefinition = definitions;
                return definitions.getHashCode();
            }
        } else {
            return 0;
        }
    }

}
