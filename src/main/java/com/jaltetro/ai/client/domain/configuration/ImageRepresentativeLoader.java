/*
 * Fetches view name mapping rules from the image representative endpoint and keeps the last list
 * and hash, so unchanged data is not fetched again. reload sends the stored hash as a query
 * parameter, or no parameter when it is 0. A null response returns the cached list with
 * shouldReload false. A non-null response replaces list and hash and also writes the hash into the
 * configuration. With no configuration, or on any exception, the result is empty.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMappingDto;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMappingRulesResponse;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameResult;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ImageRepresentativeLoader {
    private static final Logger log = LoggerFactory.getLogger(ImageRepresentativeLoader.class);

    private final ConfigurationProvider configurationProvider;
    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    /**
     * 0 means no hash is known. It is then taken from the configuration on the next reload, and if
     * that is also 0 the request carries no hashCode.
     */
    private int lastHashCode = 0;
    /**
     * Null until the first non-null response, so a null response before then returns a null list.
     */
    private List<ViewNameMappingDto> listOfViewName;

    public Optional<ViewNameResult> reload() {
        try {
            Optional<Configuration> conf = configurationProvider.getConfiguration();
            if (conf.isPresent()) {

                UserData userData = conf.get().getUser();
                //config exist but no view name hashcode..
                if (lastHashCode == 0)
                    lastHashCode = configurationProvider.getConfiguration().get().getViewNameMappingHashCode();

                // For a stored hash of 42 the URL is the endpoint followed by ?hashCode=42.
                String url;
                //last hash code = 0 it means server will return all record
                if (lastHashCode == 0)
                    url = endpointsProvider.getImageRepresentativeEndpoint();
                else
                    url = endpointsProvider.getImageRepresentativeEndpoint() + "?hashCode=" + lastHashCode;

                // Headers are built from the configured user. A failing call goes to the catch
                // below and leaves both hash and list unchanged.
                ViewNameMappingRulesResponse result = restCaller.getWithType(
                        url,
                        ViewNameMappingRulesResponse.class,
                        remoteConfigurationLoader.getHeaders(userData));
                ViewNameResult viewNameResult = new ViewNameResult();
                //hash code is same - > so dont need to update the cache
                if (result == null) {
                    // The cached list is returned even when it came from an earlier hash; nothing
                    // is updated.
                    log.debug("same view name so return null");
                    viewNameResult.setListOfViewName(listOfViewName);
                    viewNameResult.setShouldReload(false);
                    return Optional.of(viewNameResult);
                }
                // The new hash is kept both here and in the configuration, so the next request
                // sends it and clearLastHashCode can recover it from the configuration.
                lastHashCode = result.getHashCode();
                //keep the view name hash code in the cached configuration too
                configurationProvider.getConfiguration().get().setViewNameMappingHashCode(lastHashCode);
                listOfViewName = result.getViewNameMappingDtoList();
                viewNameResult.setListOfViewName(listOfViewName);
                viewNameResult.setShouldReload(true);
                return Optional.of(viewNameResult);
            }
            return Optional.empty();
        } catch (Exception e) {
            // Any exception gives the same empty result as a missing configuration, not the cached
            // list.
            return Optional.empty();
        }

    }

    /**
     * Resets the cached hashcode to 0, so the next reload takes it from the configuration again.
     */
    public void clearLastHashCode() {
        lastHashCode = 0;
    }
}
