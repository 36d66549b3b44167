/*
 * Holds the settings for one monitored application and tests whether an observed view name, URL,
 * application name, process name or UUID belongs to it. The string checks use the case-insensitive
 * substring test from commons-lang, which gives false when either side is null. The getters for
 * URL patterns, trace script and the activity-change screenshot flag fill in defaults when the
 * stored field is null. Lombok supplies both constructors, the field getters, and equality over
 * all fields.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@EqualsAndHashCode
public class ApplicationDefinition {

    private UUID applicationUuid;
    private String osProcessName;
    private String applicationName;

    private boolean viewNameSpecific;
    private boolean processSpecific;

    private ApplicationType applicationType;   // WHITELIST, BLACKLIST, NEUTRAL
    private boolean webapp;
    private String urlPattern;
    private List<String> urlPatterns;
    private TraceScriptApplication traceScript;
    private boolean resolveViewFromMouseScreenshots;
    private boolean resolveViewFromWindowScreenshots;
    /**
     * The field is boxed so that null can mean not configured, and Lombok's getter is turned off
     * because the hand-written getter below resolves that null.
     */
    @Getter(AccessLevel.NONE)
    private Boolean takeScreenshotsForActivityChange;

    private boolean textEntryContentDisabled;
    private boolean clipboardContentDisabled;

    private boolean rdp;

    private boolean imageToTextMouse;
    private boolean imageToTextActivityChange;
    private boolean verticalDirectionOfReading;
    private boolean taskMiningEnabled;

    private List<String> viewNamePattern;

    /**
     * The view name must contain one of the patterns, ignoring case, so "Mail - Inbox" matches the
     * pattern "inbox". With no pattern list, nothing matches.
     */
    public boolean matchesViewName(String viewName) {
        if (viewNamePattern == null) {
            return false;
        }

        return viewNamePattern.stream().anyMatch(pattern -> StringUtils.containsIgnoreCase(viewName, pattern));
    }

    /**
     * With no list set, this falls back to a one-element list holding urlPattern. If that is null
     * too, the list holds null and matchesUrl matches nothing.
     */
    public List<String> getUrlPatterns() {
        return urlPatterns == null ? Collections.singletonList(urlPattern) : urlPatterns;
    }

    public boolean matchesUrl(String url) {
        return getUrlPatterns().stream().anyMatch(pattern -> StringUtils.containsIgnoreCase(url, pattern));
    }

    /**
     * Unlike the view and URL checks, here the stored name must contain the argument, so "word"
     * matches a stored "Microsoft Word".
     */
    public boolean matchesApplicationName(String applicationName) {
        return StringUtils.containsIgnoreCase(getApplicationName(), applicationName);
    }

    public boolean matchesOsName(String osName) {
        return StringUtils.containsIgnoreCase(getOsProcessName(), osName);
    }

    /**
     * Requires applicationUuid to be set, since equals is called on it. A null argument gives
     * false.
     */
    public boolean matchesUuid(UUID uuid) {
        return getApplicationUuid().equals(uuid);
    }

    public TraceScriptApplication getTraceScript() {
        if (Objects.isNull(traceScript)) {
            return TraceScriptApplication.NONE;
        }
        return traceScript;
    }

    /**
     * Ignored by Jackson, so no separate whitelist property is read or written.
     */
    @JsonIgnore
    public boolean isWhitelist() {
        return getApplicationType() == ApplicationType.WHITELIST;
    }

    // If this configuration for a specific app application is not set, then go for whitelist value.
    public boolean isTakeScreenshotsForActivityChange() {
        return Objects.isNull(takeScreenshotsForActivityChange) ? isWhitelist() : takeScreenshotsForActivityChange;
    }
}
