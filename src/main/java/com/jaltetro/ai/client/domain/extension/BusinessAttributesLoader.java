/*
 * Fetches business attributes for the configured user from the server and uses a hash code so the
 * request can name the version already held. On a call where lastHashCode is 0, it first seeds the
 * hash from the JSON cache file. A non-zero hash is added to the URL as a query parameter, and the
 * hash of each response is kept for the next call. Returns empty when there is no configuration,
 * the extension is disabled, the server returns null, or anything throws.
 */
package com.jaltetro.ai.client.domain.extension;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.RemoteConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.io.File;
import java.io.FileReader;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class BusinessAttributesLoader {
    /**
     * Builds the cache file path from the directory in the PUBLIC environment variable, using
     * Windows separators. BusinessAttributesReloader reads and writes the same path.
     */
    private static final String FILE_PATH = System.getenv("PUBLIC") + "\\KypCache\\businessAttributes.json";

    private final RemoteConfigurationLoader remoteConfigurationLoader;



    private final ConfigurationProvider configuration;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    /**
     * Zero means no known hash: the next reload reads the file again and sends its request without
     * the hashCode parameter.
     */
    private int lastHashCode = 0;

    private BusinessAttributesDto lastBusinessAttributes;


    public Optional<BusinessAttributesDto> reload() {
        try {
            // A missing file, or a file whose stored hash is 0, leaves this at 0, so the file is
            // read again on every call until a non-zero hash is known.
            if(lastHashCode == 0) {
                log.debug("HashCode read from File in the start");
                lastHashCode = loadBusinessAttributesFromFile();
                log.debug("HashCode read from File in the start and read hashcode {}", lastHashCode);
            }

            var config = configuration.getConfiguration();
            if (config.isPresent()) {

                if(!config.get().getEnableExtension())
                    return Optional.empty();

                UserData userData = config.get().getUser();
                String url ;
                if(lastHashCode == 0) {
                    url = endpointsProvider.getBusinessAttributesEndpoint();
                }
                else {
                    // Example: with lastHashCode 42 the request goes to the endpoint followed by
                    // "?hashCode=42".
                    url = endpointsProvider.getBusinessAttributesEndpoint() + "?hashCode=" + lastHashCode;
                }
                var result = restCaller.getWithType(url,
                        BusinessAttributesDto.class,
                        remoteConfigurationLoader.getHeaders(userData));

                // On a null result the previous hash stays in place, so the next call sends the
                // same hashCode again.
                if(result == null) {
                    log.debug("same business attributes return null");
                    return  Optional.empty();
                }

                if(lastHashCode != result.getHashCode())
                {
                    log.debug("change hashcode");
                }
                else
                    log.debug("same business attributes");


                // The response hash is stored even when it is unchanged, so each request names the
                // version last received.
                lastHashCode = result.getHashCode();
                return Optional.of(result);

            }
            return Optional.empty();
        } catch (Exception e) {
            log.error(e.getMessage());
            return Optional.empty();
        }
    }

    @SneakyThrows
    private int loadBusinessAttributesFromFile() {
        File fileWithBusinessAttributes = new File(FILE_PATH);
        if (!fileWithBusinessAttributes.exists())
            return 0;


        Gson gson = new Gson();
        // The reader is closed by try-with-resources. @SneakyThrows lets IO and parse errors reach
        // the catch in reload, which then returns empty.
        try (JsonReader reader = new JsonReader(new FileReader(FILE_PATH))) {
            BusinessAttributesDto businessAttributesDto = gson.fromJson(reader, BusinessAttributesDto.class);
            lastBusinessAttributes = businessAttributesDto;
            return businessAttributesDto.getHashCode();
        }

    }
}
