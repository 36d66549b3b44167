package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParameters;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Headers of the requests that send data for an agent. On any failure no header is sent at all.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class HeadersProvider {
    private static final String HOST_NAME_HEADER = "host-name";
    private static final String AGENT_UUID_HEADER = "agent-uuid";
    private static final String USER_NAME_HEADER = "user-name";
    private static final String AGENT_VERSION_HEADER = "agent-version";

    private final OsParametersProvider osParametersProvider;
    private final VersionInfoService versionInfoService;

    public HttpHeaders getHeaders(String agentUuid) {
        HttpHeaders headers = new HttpHeaders();
        try {
            OsParameters osParameters = osParametersProvider.get();
            headers.add(HOST_NAME_HEADER, osParameters.getHostname());
            headers.add(AGENT_UUID_HEADER, agentUuid);
            headers.add(USER_NAME_HEADER, osParameters.getUserName());
            Optional<String> buildNumber = versionInfoService.getVersionInfo()
                    .map(VersionInfo::getBuildInfo)
                    .map(VersionInfo.BuildInfo::getBuildNumber);
            if (buildNumber.isPresent()) {
                headers.add(AGENT_VERSION_HEADER, buildNumber.get());
            }
        } catch (Exception e) {
            log.warn("Cannot set headers. {}", e.getMessage());
            headers = new HttpHeaders();
        }
        return headers;
    }
}
