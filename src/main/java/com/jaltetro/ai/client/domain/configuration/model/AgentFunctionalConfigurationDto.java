/*
 * Holds the agent's functional settings as a Jackson-mapped bean whose accessors, equals, hashCode
 * and toString come from Lombok. The package-private constructor seeds defaults, so keys absent
 * from incoming JSON keep those values instead of Java's zero defaults. Version and fromRemote
 * stay out of JSON; version is also left out of equality, while fromRemote and the stored hashCode
 * field still count.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Data
public class AgentFunctionalConfigurationDto {

    /**
     * Never read from or written to JSON and ignored by equals and hashCode, so two configurations
     * differing only in version compare equal.
     */
    @JsonIgnore
    @EqualsAndHashCode.Exclude
    private UUID version;
    private boolean screenshotsDisabled;
    private boolean functionSendingDisabled;
    private boolean processDiscoveryEnabled;
    private boolean taskMiningEnabled;
    private AnonymizationLevel anonymizationLevel;
    private MouseScreenshotDimensions mouseScreenshotDimensions;
    private NumberOfScreenshots numberOfScreenshots;
    private IdleThreshold idleThreshold;
    private SamplingConfiguration samplingConfiguration;
    private EndpointsConfiguration endpoints;
    private UserData user;
    private boolean screenshotsGreyscaleEnabled;
    private boolean agentImageRecognitionEnabled;
    private boolean enableAgentImageRecognition;
    private boolean enableAllScreenshotsCollection;
    private String logLevel;
    private boolean enablePageLoadingTimeTracking;
    private boolean enableIeContext;
    private int screenshotRepresentativesNumber;
    private int screenshotRepresentativesRefreshDays;
    private boolean enableRepresentativesScreenshotsCollection;
    /**
     * Starts empty, so a payload without this key yields an empty list rather than null.
     */
    private List<String> agentConfiguredBrowsersOsProcesses = new ArrayList<>();
    private boolean desktopSapContextEnabled;
    /**
     * Unlike version, still takes part in equals and hashCode.
     */
    @JsonIgnore
    private boolean fromRemote;
    private boolean enableRecordModeInExtension;
    /**
     * Plain data property, separate from the generated hashCode() method; it is serialized and
     * compared like any other field.
     */
    private int hashCode = 0;

    /**
     * Fields not set here keep Java defaults: other booleans false, hashCode 0, object references
     * such as anonymizationLevel null.
     */
    AgentFunctionalConfigurationDto(){
        numberOfScreenshots = new NumberOfScreenshots(1, 10);
        screenshotsGreyscaleEnabled = false;
        // Process discovery and extension record mode are the only flags that default to true.
        processDiscoveryEnabled = true;
        agentImageRecognitionEnabled = false;
        enableAgentImageRecognition = false;
        enableAllScreenshotsCollection = false;
        enableRepresentativesScreenshotsCollection = false;
        screenshotRepresentativesNumber = 10;
        screenshotRepresentativesRefreshDays = 30;
        enableIeContext = false;
        enableRecordModeInExtension = true;
    }

    public int getScreenshotRepresentativesNumber() {
        return screenshotRepresentativesNumber;
    }

    public int getScreenshotRepresentativesRefreshDays() {
        return screenshotRepresentativesRefreshDays;
    }

    /**
     * Lombok names primitive boolean getters with an is prefix; these get-prefixed forms are
     * written by hand.
     */
    public boolean getEnableRepresentativesScreenshotsCollection() {
        return enableRepresentativesScreenshotsCollection;
    }

    public boolean getScreenshotsGreyscaleEnabled() {
        return screenshotsGreyscaleEnabled;
    }

    public boolean getEnableAllScreenshotsCollection() {
        return enableAllScreenshotsCollection;
    }

    public boolean getEnablePageLoadingTimeTracking() {
        return enablePageLoadingTimeTracking;
    }

    public boolean getDesktopSapContextEnabled() {
        return desktopSapContextEnabled;
    }

    public boolean getEnableIeContext() {
        return enableIeContext;
    }

    public boolean getEnableRecordModeInExtension() {
        return enableRecordModeInExtension;
    }

    /**
     * Jackson merges annotations across a property's accessors, so ignoring the setter keeps
     * version out on input too.
     */
    @JsonIgnore
    public void setVersion(UUID version) {
        this.version = version;
    }

    @JsonIgnore
    public void setFromRemote(boolean fromRemote) {this.fromRemote = fromRemote;}
}
