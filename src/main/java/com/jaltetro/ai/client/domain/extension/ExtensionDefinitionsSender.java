/*
 * Posts a set of monitored elements as raw JSON to the server's extension-definitions endpoint.
 * The request uses headers built for the configured agent UUID. The method reports the HTTP status
 * returned by the REST client.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.function.publisher.HeadersProvider;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Getter
public class ExtensionDefinitionsSender {

    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsSender.class);

    private final ConfigurationProvider configurationProvider;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    private final HeadersProvider headersProvider;

    /**
     * Any failure, including having no configuration (Optional.get throws), is logged and returns
     * SERVICE_UNAVAILABLE instead of throwing.
     */
    public HttpStatus sendMonitoredElementsToServer(ExtensionDefinitionDto dto) {
        try {
            // The agent UUID from the configuration selects the headers. A null user or UUID also
            // throws here and is handled by the same catch.
            String userUuid = configurationProvider.getConfiguration().get().getUser().getAgentUuid().toString();
            HttpHeaders headers = headersProvider.getHeaders(userUuid);
            String url = endpointsProvider.getExtensionDefinitionsEndpoint();
            // The DTO is serialized with the shared ObjectMapper, not with the Gson used for the
            // cache file. A serialization error also ends in SERVICE_UNAVAILABLE.
            String serialized = ObjectMapperConfig.getObjectMapper().writeValueAsString(dto);
            return restCaller.postRawJson(url, serialized, headers);
        } catch (Exception e) {
            log.error("Cannot send monitored elements to the server. {}", e.getMessage());
            return HttpStatus.SERVICE_UNAVAILABLE;
        }
    }

}
