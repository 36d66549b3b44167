/*
 * Holds agent configuration flags, lists and tuning values with their defaults. Lombok generates
 * the accessors, equals and hashCode, and one custom setter guards the log level during JSON
 * binding.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.apache.logging.log4j.Level;

@Data
public class Parameters {

    private Level logLevel = Level.INFO;

    private List<String> agentConfiguredBrowsersOsProcesses = new ArrayList<>();
    private boolean enableAgentImageRecognition = false;
    private boolean enableAllScreenshotsCollection = false;
    private boolean enableRepresentativesScreenshotsCollection = false;
    private boolean enableClipboardContent = false;
    private boolean desktopSapContextEnabled = false;
    private boolean enableIeContext = false;
    private boolean enableImageToText = true;
    /**
     * A plain data field defaulting to 0. Lombok names its accessors getHashCode and setHashCode,
     * so it does not replace the generated hashCode method.
     */
    private int hashCode = 0;
    private List<BrowserData> browserData = new ArrayList<>();
    private int lowLevelMouseDelayMs = 50;
    private boolean enableExtension = false;
    private List<SettingEntry> dynamicSettings = new ArrayList<>();
    private boolean enableDataPrivacyNeutralApps = false;
    private boolean manageBusinessAttributesInNativeApps = false;

    /**
     * Jackson routes logLevel through this setter. An explicit JSON null keeps the current level,
     * INFO unless changed earlier, instead of storing null.
     */
    @JsonSetter("logLevel")
    public void setLogLevel(Level level) {
        if (level != null) {
            this.logLevel = level;
        }
    }

}
