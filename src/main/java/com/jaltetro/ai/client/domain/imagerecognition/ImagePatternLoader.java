package com.jaltetro.ai.client.domain.imagerecognition;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.RemoteConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternDefinitionDto;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * service implement remote call to load image pattern from backend
 */
@Component
@RequiredArgsConstructor
public class ImagePatternLoader {

    private static final Logger log = LoggerFactory.getLogger(ImagePatternLoader.class);

    /**
     * This relative path is resolved against the working directory of the process.
     */
    private static final String FILE_PATH = "..\\\\patterns.json";

    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final ConfigurationProvider configuration;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    /**
     * 0 means no hash is known. A pattern set whose hash really is 0 is handled the same way.
     */
    private int lastHashCode = 0;
    private ImagePatternDefinitionDto lastImagePattern;

    public Optional<ImagePatternDefinitionDto> reload() {
        try {
            // Seeds the hash from the local file. If the file is missing the hash stays 0, so the
            // file check runs again on the next call.
            if (lastHashCode == 0) {
                log.debug("HashCode read from File in the start");
                lastHashCode = loadImagePatternsFromFile();
                log.debug("HashCode read from File in the start and read hashcode {}", lastHashCode);
            }

            var config = configuration.getConfiguration();
            if (config.isPresent()) {
                UserData userData = config.get().getUser();
                String url;
                // With no known hash, the full pattern set is requested. Otherwise the hash is
                // sent as a query parameter.
                if (lastHashCode == 0) {
                    url = endpointsProvider.getImagePatternEndpoint();
                } else {
                    url = endpointsProvider.getImagePatternEndpoint()
                            + "?hashCode=" + lastHashCode;
                }
                var result = restCaller.getWithType(
                        url,
                        ImagePatternDefinitionDto.class,
                        remoteConfigurationLoader.getHeaders(userData));

                // A null response is taken as unchanged patterns, so the last patterns read from
                // the file or the backend are returned.
                if (result == null) {
                    log.debug("same patterns return null");
                    return Optional.ofNullable(lastImagePattern);
                }
                if (lastHashCode != result.getHashCode()) {
                    log.debug("change hashcode");
                    saveImagePatternsToFile(result);
                } else {
                    log.debug("same patterns");
                }
                // The new hash is stored so the next request carries it.
                lastHashCode = result.getHashCode();
                lastImagePattern = result;
                return Optional.of(result);
            }
            return Optional.empty();
        } catch (Exception e) {
            log.error("Cannot reload image patterns. {}", e.getMessage());
            return Optional.empty();
        }
    }

    @SneakyThrows
    private int loadImagePatternsFromFile() {
        File fileWithPatterns = new File(FILE_PATH);
        // Returns 0 and leaves lastImagePattern untouched when no file exists.
        if(!fileWithPatterns.exists()) {
            return 0;
        }
        Gson gson = new Gson();
        try (JsonReader reader = new JsonReader(new FileReader(FILE_PATH))) {
            ImagePatternDefinitionDto imagePatternsFromFile = gson.fromJson(reader, ImagePatternDefinitionDto.class);
            lastImagePattern = imagePatternsFromFile;
            return imagePatternsFromFile.getHashCode();
        }
    }

    private void saveImagePatternsToFile(ImagePatternDefinitionDto imagePatterns) {
        try (FileWriter writer = new FileWriter(FILE_PATH)) {
            new Gson().toJson(imagePatterns, writer);
        } catch (IOException e) {
            log.warn("Cannot write image patterns to {}. {}", FILE_PATH, e.getMessage());
        }
    }
}
