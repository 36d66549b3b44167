/*
 * Fetches the agent's functional configuration, volatile configuration and parameters from remote
 * endpoints for a user resolved from a default member id. Every request carries headers naming the
 * host, the user and, when known, the agent build. The configuration and parameters fetches send
 * the last seen hash code, treat a null response body as "unchanged" and return their cached
 * object instead. Before the configuration request, each of the four sub-loaders whose data hash
 * is still 0 gets the user and is reloaded, and the current data of all four is merged into every
 * freshly built or cached configuration. The cached objects, hash codes and exception handler are
 * mutable state shared by all three fetches.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.common.LazyExceptionHandler;
import com.jaltetro.ai.client.domain.anonymization.AnonymizationRuleResponse;
import com.jaltetro.ai.client.domain.anonymization.AnonymizationRulesLoader;
import com.jaltetro.ai.client.domain.applicationdefinitions.ApplicationDefinitionsLoader;
import com.jaltetro.ai.client.domain.applicationdefinitions.ApplicationDefinitionsResponse;
import com.jaltetro.ai.client.domain.configuration.model.AgentFunctionalConfigurationDto;
import com.jaltetro.ai.client.domain.configuration.model.AgentFunctionalConfigurationResponse;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.Parameters;
import com.jaltetro.ai.client.domain.configuration.model.VolatileConfiguration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.configuration.user.UserDataProvider;
import com.jaltetro.ai.client.domain.tm.TaskMiningRulesLoader;
import com.jaltetro.ai.client.domain.tm.TaskMiningRulesResponse;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsResponse;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParameters;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatusCode;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpServerErrorException;

@Slf4j
@Component
@RequiredArgsConstructor
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public class RemoteConfigurationLoader {
    /**
     * Header names filled by getHeaders for every configuration, volatile configuration and
     * parameters request.
     */
    private static final String HOST_NAME_HEADER = "host-name";
    private static final String USER_UUID_HEADER = "user-uuid";
    private static final String USER_NAME_HEADER = "user-name";
    private static final String AGENT_VERSION_HEADER = "agent-version";

    /**
     * Shared by all three fetches: each success calls clear() and each failure is routed through
     * runIfDifferentException, so a success in one fetch also resets the state left by another's
     * failure.
     */
    private final LazyExceptionHandler lazyExceptionHandler = new LazyExceptionHandler(getClass());
    RestCaller restCaller;
    UserDataProvider userDataProvider;
    OsParametersProvider osParametersProvider;
    ApplicationDefinitionsLoader applicationDefinitionsLoader;
    TmRecordWindowsLoader tmRecordWindowsLoader;
    TaskMiningRulesLoader taskMiningRulesLoader;
    AnonymizationRulesLoader anonymizationRulesLoader;
    VersionInfoService versionInfoService;
    /**
     * A value of 0 means nothing is cached, and the next request is then sent without a hashCode
     * query parameter.
     */
    @NonFinal
    int lastHashCodeForConfiguration = 0;
    @NonFinal
    int lastHashCodeForParameters = 0;
    /**
     * Returned instead of a new object when the server answers with a null body; it can also be
     * seeded from a file.
     */
    @NonFinal
    Configuration lastConfiguration;
    @NonFinal
    Parameters lastParameters;
    /**
     * Endpoint URLs injected from application properties; they are marked non-final so Spring can
     * assign them after construction.
     */
    @NonFinal
    @Value("${app.endpoints.configuration}")
    String configurationEndpoint;
    @NonFinal
    @Value("${app.endpoints.functional-configuration}")
    String functionalConfigurationEndpoint;
    @NonFinal
    @Value("${app.endpoints.volatile-configuration}")
    String volatileConfigurationEndpoint;
    @NonFinal
    @Value("${app.endpoints.parameters}")
    String parametersEndpoint;

    /**
     * Seeds the cache so the next configuration request already sends this hash code and a null
     * answer yields this object; a null argument throws here.
     */
    public void setLastConfigurationFromFile(Configuration configuration) {
        lastHashCodeForConfiguration = configuration.getHashCode();
        lastConfiguration = configuration;
    }

    /**
     * Makes the next configuration and parameters requests go without a hashCode parameter; the
     * cached objects themselves are left in place.
     */
    void clearLastHashCode() {
        lastHashCodeForConfiguration = 0;
        lastHashCodeForParameters = 0;
    }

    public int getConfigurationHashCode() {
        return lastHashCodeForConfiguration;
    }

    /**
     * On any exception, such as a user without a member UUID, the partly filled headers are
     * dropped and an empty set is returned, so the request still goes out, just without
     * identifying headers.
     */
    public HttpHeaders getHeaders(UserData userData) {
        HttpHeaders headers = new HttpHeaders();
        try{
            OsParameters osParameters = osParametersProvider.get();
            headers.add(HOST_NAME_HEADER, osParameters.getHostname());
            headers.add(USER_UUID_HEADER, userData.getMemberUuid().toString());
            headers.add(USER_NAME_HEADER, userData.getUserName());
            // The agent-version header is only added when version info, build info and build
            // number are all present.
            Optional<String> buildNumber = getBuildNumber();
            if (buildNumber.isPresent())
                headers.add(AGENT_VERSION_HEADER, buildNumber.get());
        } catch (Exception e) {
            log.warn("Cannot set headers for configuration request. {}", e.getMessage());
            headers = new HttpHeaders();
        }

        return headers;
    }

    /**
     * Empty when no user can be resolved for the member id or the fetch fails; the same holds for
     * the two loaders below.
     */
    Optional<Configuration> load(String defaultMemberId) {
        return fetchUserData(defaultMemberId).flatMap(this::fetchConfiguration);
    }

    Optional<VolatileConfiguration> loadVolatile(String defaultMemberId) {
        return fetchUserData(defaultMemberId).flatMap(this::fetchVolatileConfiguration);
    }

    Optional<Parameters> loadParameters(String defaultMemberId) {
        return fetchUserData(defaultMemberId).flatMap(this::fetchParameters);
    }

    private Optional<UserData> fetchUserData(String defaultMemberId){
        return userDataProvider.get(defaultMemberId);
    }

    /**
     * Returns the remote configuration, or the cached one when the server reports no change, in
     * both cases completed with the sub-loaders' current data, the user and the remote flag.
     */
    private Optional<Configuration> fetchConfiguration(UserData user) {
        try {
            // A hash code of 0 means the sub-loader holds no data yet, so it is given the user and
            // reloaded here; loaders that already have data are not reloaded by this method.
            if (applicationDefinitionsLoader.getApplicationDefinitionsResponse().getHashCode() == 0 && user != null) {
                applicationDefinitionsLoader.setUserData(user);
                applicationDefinitionsLoader.reload();
            }
            if (tmRecordWindowsLoader.getTaskMiningRecordWindows().getHashCode() == 0 && user != null) {
                tmRecordWindowsLoader.setUserData(user);
                tmRecordWindowsLoader.reload();
            }
            if (taskMiningRulesLoader.getTaskMiningRules().getHashCode() == 0 && user != null) {
                taskMiningRulesLoader.setUserData(user);
                taskMiningRulesLoader.reload();
            }
            if (anonymizationRulesLoader.getAnonymizationRules().getHashCode() == 0 && user != null) {
                anonymizationRulesLoader.setUserData(user);
                anonymizationRulesLoader.reload();
            }

            // A null user would throw here, and that exception ends in the generic handler below
            // with an empty result.
            UUID agentUuid = user.getAgentUuid();
            String url = functionalConfigurationEndpoint
                    + "/"
                    + agentUuid;
            // With endpoint "E", agent UUID "A" and a cached hash of 42 the URL becomes
            // "E/A?hashCode=42"; with no hash cached it is just "E/A".
            if (lastHashCodeForConfiguration == 0)  {
                url = functionalConfigurationEndpoint
                        + "/"
                        + agentUuid;
            } else {
                url = functionalConfigurationEndpoint
                        + "/"
                        + agentUuid
                        + "?hashCode=" + lastHashCodeForConfiguration;
            }

            var agentFunctionalConfigurationResponse = restCaller.getWithType(url, AgentFunctionalConfigurationResponse.class, getHeaders(user));
            // A null response yields the cached configuration, which is then filled again with the
            // current sub-loader data and cached again with the same hash code. With none cached
            // the result is empty.
            Configuration configuration = prepareConfiguration(agentFunctionalConfigurationResponse);
            // The sub-loader data is re-applied on every call, so a cached configuration still
            // picks up lists that were reloaded since it was built.
            if (configuration != null) {
                configuration = addApplicationDefinitionsToConfig(configuration, applicationDefinitionsLoader.getApplicationDefinitionsResponse());
                configuration = addTaskMiningToConfig(configuration, tmRecordWindowsLoader.getTaskMiningRecordWindows(), taskMiningRulesLoader.getTaskMiningRules());
                configuration = addAnonymizationRulesToConfig(configuration, anonymizationRulesLoader.getAnonymizationRules());
            }
            // Only reached when the response was null and nothing was cached yet, so
            // lastConfiguration is still null here.
            if (configuration == null) {
                configuration = lastConfiguration;
                log.debug("Configuration not changes");
            } else {
                lastConfiguration = configuration;
                // The stored hash is the one from the functional configuration response; the
                // sub-loader hash codes set on the object do not change it.
                lastHashCodeForConfiguration = configuration.getHashCode();
                log.debug("Configuration changed");
            }

            if (configuration == null) {
                return Optional.empty();
            }
            // Set on every returned object, cached or new, so fromRemote is always true here
            // whatever the response carried.
            configuration.setUser(user);
            configuration.setFromRemote(true);

            // Reached only after a successful fetch, so the handler's record of earlier failures
            // is reset.
            lazyExceptionHandler.clear();
            return Optional.of(configuration);
        } catch (HttpServerErrorException e) {
            HttpStatusCode statusCode = e.getStatusCode();
            lazyExceptionHandler.runIfDifferentException(e, () -> log.warn("Cannot fetch configuration from remote. HTTP code {}", statusCode));
            return  Optional.empty();
        } catch (Exception e){
            lazyExceptionHandler.runIfDifferentException(e, () -> log.warn("Cannot fetch configuration from remote. {}", e.getMessage()));
            return  Optional.empty();
        }
    }

    /**
     * Unlike the other two fetches, this one sends no hash code and caches nothing: a null body
     * simply yields an empty Optional.
     */
    private Optional<VolatileConfiguration> fetchVolatileConfiguration(UserData user) {
        try {
            VolatileConfiguration configuration = restCaller.getWithType(volatileConfigurationEndpoint, VolatileConfiguration.class, getHeaders(user));
            if (configuration == null) {
                log.debug("VolatileConfiguration not changed");
            } else {
                log.debug("VolatileConfiguration changed");
            }

            lazyExceptionHandler.clear();
            return Optional.ofNullable(configuration);
        } catch (HttpServerErrorException e) {
            HttpStatusCode statusCode = e.getStatusCode();
            lazyExceptionHandler.runIfDifferentException(e, () -> log.warn("Cannot fetch VolatileConfiguration from remote. HTTP code {}", statusCode));
            return  Optional.empty();
        } catch (Exception e){
            lazyExceptionHandler.runIfDifferentException(e, () -> log.warn("Cannot fetch VolatileConfiguration from remote. {}", e.getMessage()));
            return  Optional.empty();
        }
    }

    /**
     * Mutates the given configuration in place and returns the same instance, as the two methods
     * below also do.
     */
    private Configuration addApplicationDefinitionsToConfig(Configuration configuration, ApplicationDefinitionsResponse applicationDefinitionsResponse){
        configuration.setApplicationDefinitions(applicationDefinitionsResponse.getApplicationDefinitionDtoList());
        configuration.setApplicationDefinitionHashCode(applicationDefinitionsResponse.getHashCode());
        return configuration;
    }
    private Configuration addTaskMiningToConfig(Configuration configuration, TmRecordWindowsResponse tmRecordWindowsResponse, TaskMiningRulesResponse taskMiningRulesResponse){
        configuration.setTaskMiningRecordWindows(tmRecordWindowsResponse.getTaskMiningRecordElements());
        configuration.setTaskMiningRecordWindowsHashCode(tmRecordWindowsResponse.getHashCode());
        configuration.setTaskMiningRules(taskMiningRulesResponse.getTaskMiningElements());
        configuration.setTaskMiningRulesHashCode(taskMiningRulesResponse.getHashCode());
        return configuration;
    }

    private Configuration addAnonymizationRulesToConfig(Configuration configuration, AnonymizationRuleResponse anonymizationRuleResponse){
        configuration.setAnonymizationRules(anonymizationRuleResponse.getRules());
        configuration.setAnonymizationRulesHashCode(anonymizationRuleResponse.getHashCode());
        return configuration;
    }

    /**
     * A null response returns the cached configuration, which may itself be null; otherwise a new
     * Configuration is built from the response's DTO field by field.
     */
    private Configuration prepareConfiguration(AgentFunctionalConfigurationResponse configResponse) {
        if (configResponse == null) {
            return lastConfiguration;
        }
        AgentFunctionalConfigurationDto funcConfig = configResponse.getAgentFunctionalConfigurationDto();
        Configuration configuration = new Configuration();
        configuration.setScreenshotsDisabled(funcConfig.isScreenshotsDisabled());
        configuration.setFunctionSendingDisabled(funcConfig.isFunctionSendingDisabled());
        configuration.setProcessDiscoveryEnabled(funcConfig.isProcessDiscoveryEnabled());
        configuration.setTaskMiningEnabled(funcConfig.isTaskMiningEnabled());
        configuration.setAnonymizationLevel(funcConfig.getAnonymizationLevel());
        configuration.setMouseScreenshotDimensions(funcConfig.getMouseScreenshotDimensions());
        configuration.setNumberOfScreenshots(funcConfig.getNumberOfScreenshots());
        configuration.setIdleThreshold(funcConfig.getIdleThreshold());
        configuration.setSamplingConfiguration(funcConfig.getSamplingConfiguration());
        configuration.setEndpoints(funcConfig.getEndpoints());
        configuration.setScreenshotsGreyscaleEnabled(funcConfig.getScreenshotsGreyscaleEnabled());
        configuration.setAgentImageRecognitionEnabled(funcConfig.isAgentImageRecognitionEnabled());
        configuration.setEnableAllScreenshotsCollection(funcConfig.getEnableAllScreenshotsCollection());
        configuration.setEnablePageLoadingTimeTracking(funcConfig.getEnablePageLoadingTimeTracking());
        configuration.setScreenshotRepresentativesNumber(funcConfig.getScreenshotRepresentativesNumber());
        configuration.setScreenshotRepresentativesRefreshDays(funcConfig.getScreenshotRepresentativesRefreshDays());
        configuration.setEnableRepresentativesScreenshotsCollection(funcConfig.getEnableRepresentativesScreenshotsCollection());
        configuration.setDesktopSapContextEnabled(funcConfig.getDesktopSapContextEnabled());
        // This flag from the DTO is later overwritten with true by fetchConfiguration before the
        // configuration is returned.
        configuration.setFromRemote(funcConfig.isFromRemote());
        configuration.setEnableIeContext(funcConfig.getEnableIeContext());
        configuration.setEnableRecordModeInExtension(funcConfig.getEnableRecordModeInExtension());
        // The hash comes from the response wrapper, not from the DTO.
        configuration.setHashCode(configResponse.getHashCode());
        return configuration;
    }

    /**
     * Parameters are keyed by user name, not by agent UUID: user "bob" with a cached hash of 7
     * requests "P/bob?hashCode=7", where P is the parameters endpoint.
     */
    private Optional<Parameters> fetchParameters(UserData user) {
        try {
            String memberName = user.getUserName();
            String url;
            if (lastHashCodeForParameters == 0) {
                url = parametersEndpoint + "/" + memberName;
            } else {
                url = parametersEndpoint + "/" + memberName + "?hashCode=" + lastHashCodeForParameters;
            }
            Parameters parameters = restCaller.getWithType(url, Parameters.class, getHeaders(user));

            // A null body means the server reported no change, so the cached parameters are reused
            // and the stored hash stays as it is.
            if (parameters == null)  {
                parameters = lastParameters;
                log.debug("Parameters no changes");
            } else {
                lastParameters = parameters;
                lastHashCodeForParameters = parameters.getHashCode();
                log.debug("Parameters changed");
            }

            lazyExceptionHandler.clear();
            // ofNullable because the cache is still null when no parameters have ever been
            // received.
            return Optional.ofNullable(parameters);
        } catch (HttpServerErrorException e) {
            HttpStatusCode statusCode = e.getStatusCode();
            lazyExceptionHandler.runIfDifferentException(e, () -> log.warn("Cannot fetch parameters from remote. HTTP code {}", statusCode));
            return  Optional.empty();
        } catch (Exception e){
            lazyExceptionHandler.runIfDifferentException(e, () -> log.warn("Cannot fetch parameters from remote. {}", e.getMessage()));
            return  Optional.empty();
        }
    }
    /**
     * Each map step turns a null value into an empty Optional, so a missing build info or build
     * number gives empty rather than throwing.
     */
    private Optional<String> getBuildNumber() {
        return versionInfoService
                .getVersionInfo()
                .map(VersionInfo::getBuildInfo)
                .map(VersionInfo.BuildInfo::getBuildNumber);
    }
}
