/*
 * Supplies endpoint URLs. The functions and privacy-notice URLs prefer values from the current
 * configuration's endpoints section and fall back to their properties. The other exposed URLs come
 * straight from properties through generated or explicit getters.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.EndpointsConfiguration;

import java.util.function.Function;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EndpointsProvider {
    public final ConfigurationProvider configurationProvider;

    @Value("${app.endpoints.function}")
    private String functionsEndpoint;

    @Value("${app.endpoints.privacy-notice}")
    private String privacyNoticeEndpoint;

    @Getter
    @Value("${app.endpoints.image-pattern}")
    private String imagePatternEndpoint;

    @Value("${app.endpoints.application-definitions}")
    private String applicationDefinitionsEndpoint;

    @Getter
    @Value("${app.endpoints.image-representative}")
    private String imageRepresentativeEndpoint;

    @Getter
    @Value("${app.endpoints.message}")
    private String messageEndpoint;

    @Getter
    @Value("${app.endpoints.extension-definitions}")
    private String extensionDefinitionsEndpoint;

    @Getter
    @Value("${app.endpoints.business-attributes}")
    private String businessAttributesEndpoint;

    @Value("${app.endpoints.task-mining-recorded-activity}")
    private String taskMiningRecordedActivity;

    /**
     * Evaluated on each call, so it follows whatever configuration the provider holds at that
     * moment.
     */
    public String getFunctionsEndpoint() {
        return getOrDefault(EndpointsConfiguration::getFunctions, functionsEndpoint);
    }

    public String getPrivacyNoticeEndpoint() {
        return getOrDefault(EndpointsConfiguration::getPrivacyNotice, privacyNoticeEndpoint);
    }

    /**
     * Unlike the two methods above, it never consults the configuration.
     */
    public String getTaskMiningRecordedActivityEndpoint() {
        return taskMiningRecordedActivity;
    }

    /**
     * Falls back to defaultValue when there is no configuration, when it has no endpoints section,
     * or when the getter returns null, because Optional.map turns a null result into empty. For
     * example, a configuration whose functions value is null yields the functions property. An
     * empty string from the configuration is returned as is.
     */
    private String getOrDefault(
            final Function<EndpointsConfiguration, String> getter,
            final String defaultValue) {
        return configurationProvider.getConfiguration()
                .map(Configuration::getEndpoints)
                .map(getter)
                .orElse(defaultValue);
    }

}
