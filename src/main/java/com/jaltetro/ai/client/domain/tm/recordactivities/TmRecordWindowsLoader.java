package com.jaltetro.ai.client.domain.tm.recordactivities;

import com.jaltetro.ai.client.domain.configuration.LocalConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class TmRecordWindowsLoader {
    private static final String USER_UUID_HEADER = "user-uuid";
    private static final String USER_NAME_HEADER = "user-name";

    private final LocalConfigurationLoader localConfigurationLoader;
    private final RestCaller restCaller;
    private UserData userData;

    private int lastHashCode = 0;
    /**
     * Updated in place and never replaced, so callers holding it see each reload.
     */
    private TmRecordWindowsResponse tmRecordWindowsResponse = new TmRecordWindowsResponse();

    @Value("${app.endpoints.task-mining-recorded-activity}")
    private String taskMiningRecordWindowsEndpoint;

    /**
     * User headers for the rule and window requests. On any failure, such as no user data yet,
     * the request goes out with no headers.
     */
    public static HttpHeaders getHeaders(UserData userData) {
        HttpHeaders headers = new HttpHeaders();
        try {
            headers.add(USER_UUID_HEADER, userData.getMemberUuid().toString());
            headers.add(USER_NAME_HEADER, userData.getUserName());
        } catch (Exception e) {
            log.debug("Cannot set headers for task mining request. {}", e.getMessage());
            headers = new HttpHeaders();
        }
        return headers;
    }

    public void reload() {
        var localConfiguration = localConfigurationLoader.loadConfiguration();
        // The local configuration seeds the cache only while no hash is known yet.
        if (localConfiguration.isPresent() && lastHashCode == 0) {
            var configuration = localConfiguration.get();
            lastHashCode = configuration.getTaskMiningRecordWindowsHashCode();
            tmRecordWindowsResponse.setHashCode(lastHashCode);
            tmRecordWindowsResponse.setTaskMiningRecordElements(configuration.getTaskMiningRecordWindows());
        }

        // Without a known hash the full list is requested; with one, a null reply means unchanged.
        String url;
        if (lastHashCode == 0) {
            url = taskMiningRecordWindowsEndpoint;
        } else {
            url = taskMiningRecordWindowsEndpoint + "?hashCode=" + lastHashCode;
        }
        try {
            TmRecordWindowsResponse result = restCaller.getWithType(url, TmRecordWindowsResponse.class, getHeaders(userData));
            if (result == null) {
                log.debug("same TmRecordWindowsResponse so return null");
            } else {
                setResult(result);
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    public TmRecordWindowsResponse getTaskMiningRecordWindows() {
        return tmRecordWindowsResponse;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    private void setResult(TmRecordWindowsResponse result) {
        lastHashCode = result.getHashCode();
        tmRecordWindowsResponse.setHashCode(lastHashCode);
        tmRecordWindowsResponse.setTaskMiningRecordElements(result.getTaskMiningRecordElements());
    }
}
