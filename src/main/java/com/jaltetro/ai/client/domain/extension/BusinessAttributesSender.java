/*
 * Posts a business attributes DTO to the business attributes endpoint. The DTO is serialized with
 * the shared Jackson ObjectMapper, headers are built from the configured user's agent UUID, and
 * the HTTP status from RestCaller is returned as is.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.function.publisher.HeadersProvider;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
@Getter
public class BusinessAttributesSender {

    private final ConfigurationProvider configurationProvider;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    private final HeadersProvider headersProvider;



    /**
     * Posts the DTO as JSON with headers for the user's agent UUID. Any failure, including a
     * missing configuration, is logged and returns SERVICE_UNAVAILABLE instead of throwing.
     */
    public HttpStatus sendBusinessAttributesToServer(BusinessAttributesDto dto) {

        try {
            var userUuid = configurationProvider.getConfiguration().get().getUser().getAgentUuid().toString();
            HttpHeaders headers = headersProvider.getHeaders(userUuid);
            // This is the same endpoint BusinessAttributesLoader reads with GET; the post carries
            // no hashCode parameter.
            var url = endpointsProvider.getBusinessAttributesEndpoint();

            String serialized = ObjectMapperConfig.getObjectMapper().writeValueAsString(dto);
            return restCaller.postRawJson(url, serialized, headers);
        } catch (Exception e) {
            log.error("Cannot send business attributes to the server. {}", e.getMessage());
            // Every exception maps to this one status, so callers cannot tell a network failure
            // from a missing configuration or a serialization error.
            return HttpStatus.SERVICE_UNAVAILABLE;
        }


    }
}
