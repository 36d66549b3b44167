package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.common.LazyExceptionHandler;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Objects;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Sends the queued functions, then those saved in the database, each as a RawDataProto. The first
 * failure ends the round: a queued function then goes to the database for a later round. Without a
 * configuration, or while it disables function sending, nothing is sent.
 */
@Slf4j
@Component
@RequiredArgsConstructor
class FunctionSender {

    private final PublishingFunctionStore store;
    private final ConfigurationProvider configurationProvider;
    private final EndpointsProvider endpointsProvider;
    private final HeadersProvider headersProvider;
    private final RestCaller restCaller;
    private final LazyExceptionHandler lazyExceptionHandler = new LazyExceptionHandler(getClass());

    @Scheduled(fixedDelayString = "${app.interval.function-publish-ms}")
    void send() {
        if (configurationProvider.getConfiguration().map(Configuration::isFunctionSendingDisabled).orElse(true)) {
            return;
        }

        Optional<PublishingFunction> function;
        while ((function = store.getFunctionToPublish()).isPresent()) {
            boolean sent = send(function.get());
            if (!sent) {
                store.saveFunctionToPublish(function.get());
            }
            store.finalizePublishing(function.get());
            if (!sent) {
                return;
            }
        }

        while ((function = store.getFunctionFromDb()).isPresent() && send(function.get())) {
            store.finalizePublishing(function.get());
        }
    }

    private boolean send(PublishingFunction function) {
        FunctionDto dto = function.getFunctionDto();
        try {
            String agentUuid = dto.getMetadata() == null ? null : Objects.toString(dto.getMetadata().getAgentUuid(), null);
            byte[] body = RawDataProtoConverter.toProto(dto).toByteArray();
            boolean sent = restCaller.postProtobuf(endpointsProvider.getFunctionsEndpoint(), body, headersProvider.getHeaders(agentUuid))
                    .is2xxSuccessful();
            lazyExceptionHandler.clear();
            return sent;
        } catch (Exception e) {
            lazyExceptionHandler.runIfDifferentException(e, () -> log.warn("Cannot send functions: {}", e.getMessage()));
            return false;
        }
    }
}
