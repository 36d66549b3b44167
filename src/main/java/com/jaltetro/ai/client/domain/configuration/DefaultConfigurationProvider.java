package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.Dynamic;
import com.jaltetro.ai.client.domain.configuration.model.Parameters;
import com.jaltetro.ai.client.domain.configuration.model.SettingEntry;
import com.jaltetro.ai.client.domain.configuration.model.VolatileConfiguration;
import com.jaltetro.ai.client.domain.configuration.user.UserDataProvider;
import com.jaltetro.ai.client.domain.configuration.user.UserNameNormalizer;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsProvider;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.namedpipe.ConfigurationMessagePipe;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.recorder.RecorderNotifier;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The program's configuration source: the backend through RemoteConfigurationLoader, with the local
 * configuration file as the fallback when offline or when the backend fails.
 */
@Slf4j
@Component
@RequiredArgsConstructor
class DefaultConfigurationProvider implements ConfigurationProvider {
    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final LocalConfigurationLoader localConfigurationLoader;
    private final UserDataProvider userDataProvider;
    private final OsParametersProvider osParametersProvider;
    private final RecorderNotifier recorderNotifier;
    private final VersionInfoService versionInfoService;
    /** Taken when sending, because the provider itself needs this configuration provider. */
    private final ObjectProvider<ExtensionDefinitionsProvider> extensionDefinitionsProvider;

    @Value("${app.offline.enable}")
    private boolean offline;

    private volatile String cachedUser;
    private volatile Configuration configuration;
    private volatile Parameters parameters;
    /** Lombok hash of the configuration last handed out, to tell a changed one from the same one. */
    private int configurationState;
    private volatile Instant serverTimeUtc;
    private volatile boolean localTimeExceedServerTime;
    private volatile boolean dbRefragInProgress;

    @PostConstruct
    void init() {
        localConfigurationLoader.loadConfiguration().ifPresent(remoteConfigurationLoader::setLastConfigurationFromFile);
        localTimeExceedServerTime = localConfigurationLoader.loadExceedFlag().orElse(false);
    }

    @Override
    public synchronized ConfigurationReloadResult reloadIfUserChanged(String user) {
        String normalized = UserNameNormalizer.normalizeUserName(user);
        if (configuration != null && Objects.equals(normalized, cachedUser)) {
            return ConfigurationReloadResult.NOT_RELOADED;
        }
        cachedUser = normalized;
        return reload(normalized);
    }

    @Override
    public synchronized ConfigurationReloadResult reloadForCachedUser() {
        if (cachedUser == null) {
            cachedUser = osUserName();
        }
        return reload(cachedUser);
    }

    private ConfigurationReloadResult reload(String user) {
        Optional<Configuration> loaded = offline ? Optional.empty() : remoteConfigurationLoader.load(user);
        if (loaded.isPresent()) {
            remoteConfigurationLoader.loadParameters(user).ifPresent(loadedParameters -> parameters = loadedParameters);
        } else if (configuration == null) {
            loaded = localConfigurationLoader.loadConfiguration();
            if (offline) {
                loaded.ifPresent(local -> userDataProvider.get(user).ifPresent(local::setUser));
            }
        }
        if (loaded.isEmpty()) {
            return ConfigurationReloadResult.NOT_RELOADED;
        }

        Configuration reloaded = loaded.get();
        if (parameters != null) {
            applyParameters(reloaded, parameters);
        }
        int state = reloaded.hashCode();
        boolean initialized = configuration == null;
        if (!initialized && state == configurationState) {
            return ConfigurationReloadResult.NOT_RELOADED;
        }
        configuration = reloaded;
        configurationState = state;
        localConfigurationLoader.writeToFile(reloaded);
        log.info("Configuration {} for user {}", initialized ? "initialized" : "reloaded", user);
        return initialized ? ConfigurationReloadResult.INITIALIZED : ConfigurationReloadResult.RELOADED;
    }

    static void applyParameters(Configuration configuration, Parameters parameters) {
        configuration.setLogLevel(parameters.getLogLevel().name());
        configuration.setAgentConfiguredBrowsersOsProcesses(parameters.getAgentConfiguredBrowsersOsProcesses());
        configuration.setEnableAgentImageRecognition(parameters.isEnableAgentImageRecognition());
        configuration.setEnableAllScreenshotsCollection(parameters.isEnableAllScreenshotsCollection());
        configuration.setEnableRepresentativesScreenshotsCollection(parameters.isEnableRepresentativesScreenshotsCollection());
        configuration.setEnableClipboardContent(parameters.isEnableClipboardContent());
        configuration.setDesktopSapContextEnabled(parameters.isDesktopSapContextEnabled());
        configuration.setEnableIeContext(parameters.isEnableIeContext());
        configuration.setEnableImageToText(parameters.isEnableImageToText());
        configuration.setLowLevelMouseDelayMs(parameters.getLowLevelMouseDelayMs());
        configuration.setEnableAgentExtension(parameters.isEnableExtension());
        configuration.setEnableDataPrivacyNeutralApps(parameters.isEnableDataPrivacyNeutralApps());
        configuration.setManageBusinessAttributesInNativeApps(parameters.isManageBusinessAttributesInNativeApps());
        for (SettingEntry setting : parameters.getDynamicSettings()) {
            try {
                Field field = Configuration.class.getDeclaredField(setting.getKey());
                if (field.isAnnotationPresent(Dynamic.class)) {
                    field.setAccessible(true);
                    field.set(configuration, setting.getValue());
                }
            } catch (NoSuchFieldException | IllegalAccessException exception) {
                log.warn("Unknown dynamic setting {}", setting.getKey());
            }
        }
    }

    @Override
    public synchronized ConfigurationReloadResult reloadVolatileForCachedUser() {
        if (offline || cachedUser == null) {
            return ConfigurationReloadResult.NOT_RELOADED;
        }
        Optional<VolatileConfiguration> loaded = remoteConfigurationLoader.loadVolatile(cachedUser);
        if (loaded.isEmpty()) {
            return ConfigurationReloadResult.NOT_RELOADED;
        }
        serverTimeUtc = loaded.get().getServerTimeUtc();
        boolean exceed = exceedsThreshold(Instant.now(), serverTimeUtc, loaded.get().getAgentTimeDiffThresholdSec());
        if (exceed == localTimeExceedServerTime) {
            return ConfigurationReloadResult.NOT_RELOADED;
        }
        localTimeExceedServerTime = exceed;
        localConfigurationLoader.writeExceedFlagToFile(exceed);
        log.warn("Local time differs from server time {} beyond the threshold: {}", serverTimeUtc, exceed);
        return ConfigurationReloadResult.RELOADED;
    }

    static boolean exceedsThreshold(Instant localTime, Instant serverTime, int thresholdSec) {
        return Duration.between(serverTime, localTime).abs().getSeconds() > thresholdSec;
    }

    private String osUserName() {
        try {
            return UserNameNormalizer.normalizeUserName(osParametersProvider.get().getUserName());
        } catch (Exception exception) {
            return UserNameNormalizer.normalizeUserName(System.getProperty("user.name"));
        }
    }

    @Override
    public Optional<Configuration> getConfiguration() {
        return Optional.ofNullable(configuration);
    }

    @Override
    public boolean isInitialized() {
        return configuration != null;
    }

    @Override
    public boolean isOffline() {
        return offline;
    }

    @Override
    public Optional<Parameters> getParameters() {
        return Optional.ofNullable(parameters);
    }

    @Override
    public boolean isLocalTimeExceedServerTime() {
        return localTimeExceedServerTime;
    }

    @Override
    public Instant getNow() {
        return Instant.now();
    }

    @Override
    public Instant getServerTimeUtc() {
        return serverTimeUtc;
    }

    @Override
    public boolean isDbRefragInProgress() {
        return dbRefragInProgress;
    }

    @Override
    public void setDbRefragInProgress(boolean dbRefragInProgress) {
        this.dbRefragInProgress = dbRefragInProgress;
    }

    @Override
    public void sendCachedConfigToLowLevel() {
        Configuration cached = configuration;
        if (cached == null) {
            return;
        }
        ExtensionDefinitionsProvider extension = extensionDefinitionsProvider.getObject();
        List<String> ruleApps = new ArrayList<>(cached.listOfTaskMiningRulesNativeProcesses());
        ruleApps.addAll(cached.listOfTaskMiningWebAppsUrls());
        List<String> recordApps = new ArrayList<>(cached.listOfTaskMiningNowRecordingNativeApps().stream()
                .map(ApplicationDefinition::getOsProcessName).toList());
        recordApps.addAll(cached.listOfTaskMiningNowRecordingWebAppsUrls());
        List<String> taskLevelApps = new ArrayList<>(cached.listOfTaskMiningEnabledNativeApps());
        taskLevelApps.addAll(cached.listOfTaskMiningEnabledWebApps());
        recorderNotifier.sendConfiguration(new ConfigurationMessagePipe(
                versionInfoService.getVersionInfo().map(info -> info.getBuildInfo().getBuildNumber()).orElse(""),
                cached.getEnableRecordModeInExtension(), cachedUser, extension.getMonitoredElementsEvent(),
                extension.getBusinessAttributesEvent(), ruleApps, recordApps, extension.getWebApps(), taskLevelApps,
                cached.isTaskMiningEnabled(), cached.getRecordStart(), cached.getRecordEnd()));
    }

    @Override
    public synchronized void clearLastHashCode() {
        remoteConfigurationLoader.clearLastHashCode();
        configurationState = 0;
    }
}
