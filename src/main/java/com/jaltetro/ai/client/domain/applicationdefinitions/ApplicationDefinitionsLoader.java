package com.jaltetro.ai.client.domain.applicationdefinitions;

import com.jaltetro.ai.client.domain.configuration.LocalConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class ApplicationDefinitionsLoader {
    private final LocalConfigurationLoader localConfigurationLoader;
    private final RestCaller restCaller;
    private UserData userData;

    private int lastHashCode = 0;
    /**
     * Updated in place and never replaced, so callers holding it see each reload.
     */
    private ApplicationDefinitionsResponse applicationDefinitionsResponse = new ApplicationDefinitionsResponse();

    @Value("${app.endpoints.application-definitions}")
    private String applicationDefinitionsEndpoint;

    public void reload() {
        var localConfiguration = localConfigurationLoader.loadConfiguration();
        // The local configuration seeds the cache only while no hash is known yet.
        if (localConfiguration.isPresent() && lastHashCode == 0) {
            var configuration = localConfiguration.get();
            lastHashCode = configuration.getApplicationDefinitionHashCode();
            applicationDefinitionsResponse.setHashCode(lastHashCode);
            applicationDefinitionsResponse.setApplicationDefinitionDtoList(configuration.getApplicationDefinitions());
        }

        // Without a known hash the full list is requested; with one, a null reply means unchanged.
        String url;
        if (lastHashCode == 0) {
            url = applicationDefinitionsEndpoint;
        } else {
            url = applicationDefinitionsEndpoint + "?hashCode=" + lastHashCode;
        }
        try {
            ApplicationDefinitionsResponse result = restCaller.getWithType(url, ApplicationDefinitionsResponse.class, TmRecordWindowsLoader.getHeaders(userData));
            if (result == null) {
                log.debug("same ApplicationDefinitionsResponse so return null");
            } else {
                setResult(result);
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    public ApplicationDefinitionsResponse getApplicationDefinitionsResponse() {
        return applicationDefinitionsResponse;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    private void setResult(ApplicationDefinitionsResponse result) {
        lastHashCode = result.getHashCode();
        applicationDefinitionsResponse.setHashCode(lastHashCode);
        applicationDefinitionsResponse.setApplicationDefinitionDtoList(result.getApplicationDefinitionDtoList());
    }
}
