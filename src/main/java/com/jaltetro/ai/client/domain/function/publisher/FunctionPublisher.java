package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionMetadata;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.util.Objects;
import java.util.UUID;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * Queues the functions that the mapper creates for publishing to the backend, with the screenshot
 * of their event. A function pushed out of the full queue goes to the database.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class FunctionPublisher {

    /** One iteration is one run of the agent. */
    private final UUID iterationUuid = UUID.randomUUID();

    private final PublishingFunctionStore store;
    private final ConfigurationProvider configurationProvider;
    private final OsParametersProvider osParametersProvider;
    private final VersionInfoService versionInfoService;
    private final FunctionScreenshotHandler screenshotHandler;

    public void publish(Function function) {
        UserData user = configurationProvider.getConfiguration().map(Configuration::getUser).orElseGet(UserData::new);

        FunctionDto dto = new FunctionDto();
        dto.setFunction(function);
        dto.setIterationUuid(iterationUuid);
        dto.setMetadata(FunctionMetadata.builder()
                .username(user.getUserName())
                .userUuid(user.getMemberUuid())
                .parentUuid(user.getParentUuid())
                .agentUuid(user.getAgentUuid())
                .hostname(hostname())
                .clientVersion(versionInfoService.getVersionInfo()
                        .map(VersionInfo::getBuildInfo)
                        .map(VersionInfo.BuildInfo::getBuildNumber)
                        .orElse(null))
                .build());
        configurationProvider.getConfiguration().ifPresent(configuration -> screenshotHandler.handle(dto, configuration));

        PublishingFunction publishingFunction = new PublishingFunction();
        publishingFunction.setFunctionDto(dto);
        publishingFunction.setUserUuid(Objects.toString(user.getMemberUuid(), null));

        store.queueFunctionToPublish(publishingFunction).ifPresent(store::saveFunctionToPublish);
    }

    private String hostname() {
        try {
            return osParametersProvider.get().getHostname();
        } catch (Exception e) {
            log.warn("Cannot get host name. {}", e.getMessage());
            return null;
        }
    }
}
