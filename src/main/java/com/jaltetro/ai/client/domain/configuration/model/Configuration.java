/*
 * Holds the agent's recording configuration as a Jackson-mapped Lombok bean, and answers lookups
 * over its application definitions. Most queries stream over applicationDefinitions in list order,
 * so the first matching definition wins unless a method sorts by the RDP flag first. Task-mining
 * queries share one gate, isTaskMiningOn, which needs both taskMiningEnabled and
 * processDiscoveryEnabled. Those queries combine the definitions with record windows flagged as
 * now and with rules that point at definitions by UUID. The function-resolution methods match a
 * function's process name, URL or view name against definitions, and some of them write the
 * matched application type back onto the function.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jaltetro.ai.client.domain.anonymization.AnonymizationRuleDto;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.function.model.OcrUtil;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.tm.TaskMiningRule;
import com.jaltetro.ai.client.domain.tm.recordactivities.TaskMiningRecordWindow;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.lang3.StringUtils;

@Data
public class Configuration {

    /**
     * Text form of false, used to default the string-typed switches in the constructor.
     */
    public static final String FALSE = "false";

    /**
     * Skipped by Jackson and left out of Lombok's equals and hashCode, so two configurations that
     * differ only in version compare equal.
     */
    @JsonIgnore
    @EqualsAndHashCode.Exclude
    private UUID version;

    private List<ApplicationDefinition> applicationDefinitions = new ArrayList<>();

    private List<TaskMiningRecordWindow> taskMiningRecordWindows = new ArrayList<>();

    private List<TaskMiningRule> taskMiningRules = new ArrayList<>();

    private List<AnonymizationRuleDto> anonymizationRules = new ArrayList<>();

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
    private String recordBegin;
    private String recordEnd;

    private boolean screenshotsGreyscaleEnabled;
    private boolean agentImageRecognitionEnabled;
    /**
     * Both this flag and agentImageRecognitionEnabled exist side by side. Only this one has a
     * hand-written get-prefixed getter below.
     */
    private boolean enableAgentImageRecognition;
    private boolean enableImageToText;
    private boolean enableAllScreenshotsCollection;
    private String logLevel;

    private boolean enablePageLoadingTimeTracking;
    private boolean enableIeContext;

    private int screenshotRepresentativesNumber;
    private int screenshotRepresentativesRefreshDays;
    private boolean enableRepresentativesScreenshotsCollection;

    private List<String> agentConfiguredBrowsersOsProcesses = new ArrayList<>();

    /**
     * Not read from or written to JSON, but it still takes part in Lombok's equals and hashCode,
     * because only version is excluded.
     */
    @JsonIgnore
    private boolean fromRemote;
    /**
     * These are plain serialized ints that start at 0. Like any other field, they count toward the
     * generated equality.
     */
    private int hashCode = 0;
    private int applicationDefinitionHashCode = 0;
    private int taskMiningRulesHashCode = 0;
    private int anonymizationRulesHashCode = 0;
    private int taskMiningRecordWindowsHashCode = 0;
    private int viewNameMappingHashCode = 0;
    private boolean desktopSapContextEnabled;
    private boolean enableClipboardContent;
    private int lowLevelMouseDelayMs;
    private boolean enableRecordModeInExtension;
    private boolean enableAgentExtension;
    private boolean manageBusinessAttributesInNativeApps;

    @Dynamic
    private String functionSender;
    @Dynamic
    private String ocrEngine;
    @Dynamic
    private String sharpeningEnabled;
    @Dynamic
    private String sharpeningParams;
    @Dynamic
    private String darkmodeTreshold;

    private boolean enableDataPrivacyNeutralApps;
    @Dynamic
    private String enableFunctionSendingOptimizations;

    @Dynamic
    private String applicationDefinitionsUpdateInterval;

    @Dynamic
    private String networkBandwidthLimit;
    @Dynamic
    private String enableWebpFormat;

    @Dynamic
    private String bussinessAttributesEnabled;

    @Dynamic
    private String kypBandwidthLimit;

    /**
     * Jackson builds through this no-arg constructor, so any property missing from the input keeps
     * the default set here. The list fields start empty rather than null.
     */
    public Configuration() {
        numberOfScreenshots = new NumberOfScreenshots(1, 10);
        screenshotsGreyscaleEnabled = false;
        processDiscoveryEnabled = true;
        agentImageRecognitionEnabled = false;
        enableAgentImageRecognition = false;
        enableAllScreenshotsCollection = false;
        enableRepresentativesScreenshotsCollection = false;
        enableImageToText = true;
        screenshotRepresentativesNumber = 10;
        screenshotRepresentativesRefreshDays = 30;
        desktopSapContextEnabled = false;
        enableIeContext = false;
        enableClipboardContent = false;
        lowLevelMouseDelayMs = 50;
        enableRecordModeInExtension = true;
        enableAgentExtension = true;
        functionSender = "rest";
        enableFunctionSendingOptimizations = FALSE;
        applicationDefinitionsUpdateInterval = "5";
        networkBandwidthLimit = "100000";
        enableWebpFormat = FALSE;
        bussinessAttributesEnabled = FALSE;
        ocrEngine = OcrUtil.WINDOWS;
        // Empty strings, not null. Note that getRecordEnd below does not read the recordEnd field
        // at all.
        recordBegin = "";
        recordEnd = "";
        manageBusinessAttributesInNativeApps = false;
    }

    public int getScreenshotRepresentativesNumber() {
        return screenshotRepresentativesNumber;
    }

    public int getScreenshotRepresentativesRefreshDays() {
        return screenshotRepresentativesRefreshDays;
    }

    /**
     * Lombok names a primitive boolean getter with the is prefix. These hand-written methods
     * expose the same values under get-prefixed names as well.
     */
    public boolean getEnableRepresentativesScreenshotsCollection() {
        return enableRepresentativesScreenshotsCollection;
    }

    public List<String> getAgentConfiguredBrowsersOsProcesses() {
        return agentConfiguredBrowsersOsProcesses;
    }

    public void setAgentConfiguredBrowsersOsProcesses(List<String> agentConfiguredBrowsersOsProcesses) {
        this.agentConfiguredBrowsersOsProcesses = agentConfiguredBrowsersOsProcesses;
    }

    public boolean getEnableIeContext() {
        return enableIeContext;
    }

    /**
     * Returns the first definition in list order whose URL matcher accepts the input, or an empty
     * Optional when none does.
     */
    public Optional<ApplicationDefinition> matchApplicationWithUrl(String url) {
        return applicationDefinitions.stream()
                .filter(definition -> definition.matchesUrl(url))
                .findFirst();
    }

    /**
     * Only the application-name match is tested here. No other flag of the definition is checked.
     */
    public Optional<ApplicationDefinition> matchBlacklistApplication(String applicationName) {
        return applicationDefinitions.stream()
                .filter(definition -> definition.matchesApplicationName(applicationName))
                .findFirst();
    }

    @JsonIgnore
    public List<String> getActivityChangeScreenshotApplications() {
        // A definition qualifies if it takes screenshots on activity change or runs image-to-text
        // on it. The process names of qualifying definitions are returned.
        Predicate<ApplicationDefinition> predicate = applicationDefinition ->
                applicationDefinition.isTakeScreenshotsForActivityChange()
                        || applicationDefinition.isImageToTextActivityChange();
        return getProcessNamesMatching(predicate);
    }

    @JsonIgnore
    public List<String> getMouseScreenshotApplications() {
        // Keeps whitelisted definitions that resolve the view from mouse screenshots. The result
        // lists all URL patterns first and then the native process names.
        List<String> nativeApps = getProcessNamesMatching(definition ->
                definition.isWhitelist() && definition.isResolveViewFromMouseScreenshots());
        List<String> urls = getWebAppsMatching(definition ->
                definition.isWhitelist() && definition.isResolveViewFromMouseScreenshots());
        return Stream.concat(urls.stream(), nativeApps.stream()).collect(Collectors.toList());
    }

    /**
     * Definitions without a process name are dropped after matching, so the result can be shorter
     * than the set of matches. Duplicate names are kept.
     */
    public List<String> getProcessNamesMatching(Predicate<ApplicationDefinition> predicate) {
        return applicationDefinitions.stream()
                .filter(predicate)
                .map(ApplicationDefinition::getOsProcessName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Flattens every URL pattern of each matching definition, so each match must return a non-null
     * pattern list.
     */
    public List<String> getWebAppsMatching(Predicate<ApplicationDefinition> predicate) {
        return applicationDefinitions.stream()
                .filter(predicate)
                .flatMap(definition -> definition.getUrlPatterns().stream())
                .collect(Collectors.toList());
    }

    /**
     * Returns the first record window's end, ignoring the recordEnd field. It returns an empty
     * string when the taskMiningEnabled flag is off or there are no windows. Only that one flag is
     * checked, not the full task-mining gate.
     */
    public String getRecordEnd() {
        if (taskMiningEnabled) {
            if (taskMiningRecordWindows.isEmpty()) {
                return "";
            }
            TaskMiningRecordWindow window = taskMiningRecordWindows.get(0);
            return window.getRecordEnd();
        }

        return "";
    }

    /**
     * Mirrors getRecordEnd: it returns the first window's start, or an empty string when task
     * mining is off or no windows exist.
     */
    public String getRecordStart() {
        if (taskMiningEnabled) {
            if (taskMiningRecordWindows.isEmpty()) {
                return "";
            }
            TaskMiningRecordWindow window = taskMiningRecordWindows.get(0);
            return window.getRecordStart();
        }

        return "";
    }

    public boolean getScreenshotsGreyscaleEnabled() {
        return screenshotsGreyscaleEnabled;
    }

    @JsonIgnore
    public boolean isAnonymizationEnabled() {
        // Only NONE disables anonymization, so a null level counts as enabled.
        return anonymizationLevel != AnonymizationLevel.NONE;
    }

    @JsonIgnore
    public boolean isOpsMonitoringEnabled() {
        // Ops monitoring is the exact inverse of the process-discovery flag.
        return !processDiscoveryEnabled;
    }

    public boolean getEnableAgentImageRecognition() {
        return enableAgentImageRecognition;
    }

    public boolean getEnableImageToText() {
        return enableImageToText;
    }

    public boolean getEnableAllScreenshotsCollection() {
        return enableAllScreenshotsCollection;
    }

    public boolean getEnablePageLoadingTimeTracking() {
        return enablePageLoadingTimeTracking;
    }

    public boolean getEnableRecordModeInExtension() {
        return enableRecordModeInExtension;
    }

    public boolean getDesktopSapContextEnabled() {
        return desktopSapContextEnabled;
    }

    public boolean getEnableClipboardContent() {
        return enableClipboardContent;
    }

    public int getLowLevelMouseDelayMs() {
        return lowLevelMouseDelayMs;
    }

    /**
     * Returns enableAgentExtension under a shorter get-prefixed name.
     */
    public boolean getEnableExtension() {
        return enableAgentExtension;
    }

    @JsonIgnore
    public String getApplicationNameMatching(String osProcessName) {
        // Null or empty input yields an empty string. The match is a case-insensitive substring
        // test, so "excel" matches a definition whose process is "EXCEL.EXE". findAny may pick any
        // matching definition, not necessarily the first.
        if (osProcessName != null && !osProcessName.isEmpty()) {
            Optional<ApplicationDefinition> result = applicationDefinitions.stream()
                    .filter(app -> StringUtils.isNotEmpty(app.getOsProcessName()))
                    .filter(app -> app.getOsProcessName() != null && app.getOsProcessName().toLowerCase().contains(osProcessName.toLowerCase()))
                    .filter(app -> !app.getOsProcessName().isEmpty())
                    .findAny();
            if (result.isEmpty()) {
                return "";
            }
            // A matched definition with no application name also yields an empty string, so
            // callers never receive null.
            if (result.get().getApplicationName() == null) {
                return "";
            }
            return result.get().getApplicationName();
        }
        return "";
    }

    @JsonIgnore
    public ApplicationDefinition getApplicationNameMatchingDefinition(FunctionDto functionDto) {
        // Requires a non-null functionDto and function. A function without a process name cannot
        // be matched by this path.
        String osProcessName = functionDto.getFunction().getOsProcessName();
        if (osProcessName == null) {
            return null;
        }
        // Definitions whose process name equals the function's, ignoring case. The helper always
        // returns a present Optional, so get() does not throw.
        Optional<List<ApplicationDefinition>> result = listOfSpecificApplication(osProcessName);
        List<ApplicationDefinition> listOfApplication = result.get();
        if (result.get().isEmpty()) {
            return null;
        }
        // Reverse order on the boolean puts RDP definitions first. Sorting is stable, so list
        // order is otherwise kept.
        listOfApplication = listOfApplication.stream()
                .sorted(Comparator.comparing(ApplicationDefinition::isRdp, Comparator.reverseOrder()))
                .collect(Collectors.toList());
        // A definition with a null application name stops the search with null. A non-RDP
        // definition is returned at once, while an RDP one is returned only if the view name
        // contains one of its patterns. For example, with an RDP entry using pattern "SAP", then a
        // plain entry, the view "Notepad" skips the RDP entry and returns the plain one.
        for (ApplicationDefinition applicationDefinition : listOfApplication) {
            if (applicationDefinition.getApplicationName() == null) {
                return null;
            }
            if (applicationDefinition.isRdp()) {
                if (resolveApplicationByViewName(functionDto.getFunction().getViewName(), applicationDefinition.getViewNamePattern()))
                    return applicationDefinition;
            } else {
                return applicationDefinition;
            }
        }
        return null;
    }

    @JsonIgnore
    public ApplicationDefinition getApplicationDefinitionForViewNameOnly(FunctionDto functionDto) {
        // Candidates have no process name and are either web apps or RDP, re-sorted here so that
        // RDP comes first.
        Optional<List<ApplicationDefinition>> result = listOfApplicationForUrlWithViewName();
        List<ApplicationDefinition> listOfApplication = result.get();
        listOfApplication = listOfApplication.stream()
                .sorted(Comparator.comparing(ApplicationDefinition::isRdp, Comparator.reverseOrder()))
                .collect(Collectors.toList());

        // Only an RDP definition whose view-name pattern matches can come back. As a side effect,
        // the function's application type is set to that definition's type.
        return resolveApplicationDefinition(functionDto, listOfApplication);

    }

    /**
     * Matches on the function's URL, restricted to definitions with a null or empty process name.
     * The first such definition in list order wins.
     */
    public Optional<ApplicationDefinition> getApplicationNameForUrlOnly(FunctionDto functionDto) {
        return applicationDefinitions.stream()
                .filter(app -> app.matchesUrl(functionDto.getFunction().getUrl()))
                .filter(app -> app.getOsProcessName() == null || app.getOsProcessName().isEmpty())
                .findFirst();
    }

    /**
     * Same rule as the FunctionDto overload, but it takes the URL directly.
     */
    public Optional<ApplicationDefinition> getApplicationNameForUrlOnly(String url) {
        return applicationDefinitions.stream()
                .filter(app -> app.matchesUrl(url))
                .filter(app -> app.getOsProcessName() == null || app.getOsProcessName().isEmpty())
                .findFirst();
    }

    /**
     * Process names from now-recording windows and from rules are lowercased. Native definitions
     * without a process name are skipped.
     */
    public Set<String> listOfTaskMiningNativeApps() {

        // Returns an empty set when the task-mining gate is off. Otherwise it is the union of
        // native apps in now windows and native apps referenced by rules.
        Set<String> apps = new HashSet<>();
        if (!isTaskMiningOn())
            return apps;

        for (ApplicationDefinition app : listOfTaskMiningNowRecordingNativeApps()) {
            if (app.getOsProcessName() != null)
                apps.add(app.getOsProcessName().toLowerCase());
        }

        for (String process : listOfTaskMiningRulesNativeProcesses()) {
            if (process != null)
                apps.add(process.toLowerCase());
        }

        return apps;
    }

    /**
     * Collects the URL patterns of web definitions in now windows. It is a list, so a pattern
     * shared by two definitions appears twice.
     */
    public List<String> listOfTaskMiningNowRecordingWebAppsUrls() {
        List<String> apps = new ArrayList<>();

        listOfTaskMiningNowRecordingWebApps().forEach(app -> apps.addAll(app.getUrlPatterns()));
        return apps;
    }

    /**
     * Union of the web and native now-recording sets. Deduplication relies on
     * ApplicationDefinition's equals and hashCode.
     */
    public Set<ApplicationDefinition> listOfTaskMiningNowRecordingApps() {
        Set<ApplicationDefinition> apps = new HashSet<>();

        apps.addAll(listOfTaskMiningNowRecordingWebApps());
        apps.addAll(listOfTaskMiningNowRecordingNativeApps());
        return apps;
    }

    public Set<ApplicationDefinition> listOfTaskMiningNowRecordingWebApps() {
        Set<ApplicationDefinition> apps = new HashSet<>();
        if (!isTaskMiningOn())
            return apps;

        for (TaskMiningRecordWindow window : taskMiningRecordWindows) {
            // Only windows flagged as now contribute. Other windows are skipped whatever their
            // start and end values.
            if (!window.isNow())
                continue;
            apps.addAll(listOfWebApplicationDefinitions(window));
        }
        return apps;
    }

    public Set<ApplicationDefinition> listOfTaskMiningNowRecordingNativeApps() {

        Set<ApplicationDefinition> apps = new HashSet<>();
        if (!isTaskMiningOn())
            return apps;

        for (TaskMiningRecordWindow window : taskMiningRecordWindows) {
            if (!window.isNow())
                continue;
            apps.addAll(listOfNativeApplicationDefinitions(window));
        }
        return apps;
    }

    /**
     * A rule-linked native definition without a process name puts null into this set.
     * listOfTaskMiningNativeApps filters such nulls out.
     */
    public Set<String> listOfTaskMiningRulesNativeProcesses() {
        return listOfTaskMiningNativeAppDefinitions().stream()
                .map(ApplicationDefinition::getOsProcessName)
                .collect(Collectors.toSet());
    }

    public Set<ApplicationDefinition> listOfTaskMiningAppDefinitions() {
        Set<ApplicationDefinition> apps = new HashSet<>();
        if (!isTaskMiningOn())
            return apps;

        // Each rule is resolved to a definition by UUID. Rules whose UUID matches no definition,
        // or whose definition has task mining off, are skipped. Several rules for the same
        // definition collapse into one entry.
        for (TaskMiningRule rule : taskMiningRules) {
            Optional<ApplicationDefinition> applicationDefinition = getApplicationDefinition(rule.getApplicationUuid());
            if (applicationDefinition.isPresent() && applicationDefinition.get().isTaskMiningEnabled()) {
                apps.add(applicationDefinition.get());
            }
        }
        return apps;
    }

    public Set<String> listOfTaskMiningEnabledNativeApps() {
        Set<String> apps = new HashSet<>();
        if (!isTaskMiningOn())
            return apps;

        // Takes the process names of non-web, task-mining-enabled definitions. This ignores rules
        // and windows entirely.
        apps = applicationDefinitions.stream()
                .filter(app -> !app.isWebapp())
                .filter(app -> app.isTaskMiningEnabled())
                .filter(Objects::nonNull)
                .map(ApplicationDefinition::getOsProcessName)
                .collect(Collectors.toSet());

        return apps;
    }

    public Set<String> listOfTaskMiningEnabledWebApps() {
        Set<String> apps = new HashSet<>();
        if (!isTaskMiningOn())
            return apps;
        Set<ApplicationDefinition> defs = applicationDefinitions.stream()
                .filter(ApplicationDefinition::isWebapp)
                .filter(app -> app.isTaskMiningEnabled())
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // Adds both the single urlPattern, when it is non-empty, and every entry of urlPatterns.
        // The set merges overlaps, so "a.com" plus ["a.com", "b.com"] gives {a.com, b.com}.
        for (ApplicationDefinition app : defs) {
            if (app.getUrlPattern() != null && !app.getUrlPattern().isEmpty()) {
                apps.add(app.getUrlPattern());
            }

            apps.addAll(app.getUrlPatterns());
        }

        return apps;
    }

    /**
     * Stream.toList returns an unmodifiable list. Its order follows HashSet iteration, not
     * definition order.
     */
    public List<ApplicationDefinition> listOfTaskMiningNativeAppDefinitions() {
        return listOfTaskMiningAppDefinitions().stream()
                .filter(item -> !item.isWebapp())
                .toList();
    }

    public List<ApplicationDefinition> listOfTaskMiningWebAppsAppDefinitions() {
        return listOfTaskMiningAppDefinitions().stream()
                .filter(ApplicationDefinition::isWebapp)
                .toList();
    }

    /**
     * URL patterns of rule-linked web definitions. Duplicates across definitions are kept.
     */
    public List<String> listOfTaskMiningWebAppsUrls() {
        List<String> apps = new ArrayList<>();

        listOfTaskMiningWebAppsAppDefinitions().forEach(app -> apps.addAll(app.getUrlPatterns()));
        return apps;
    }

    public List<TaskMiningRule> getRulesForApplication(ApplicationDefinition applicationDefinition) {
        ArrayList<TaskMiningRule> taskMiningRulesForApp = new ArrayList<>();
        // Returns an empty list when the gate is off. Each rule must carry a non-null application
        // UUID, because equals is called on it.
        if (!isTaskMiningOn()) {
            return taskMiningRulesForApp;
        }

        List<TaskMiningRule> rules = getTaskMiningRules();
        if (rules.isEmpty()) {
            return taskMiningRulesForApp;
        }

        for (TaskMiningRule rule : rules) {
            if (rule.getApplicationUuid().equals(applicationDefinition.getApplicationUuid())) {
                taskMiningRulesForApp.add(rule);
            }
        }

        return taskMiningRulesForApp;
    }

    /**
     * First definition in list order whose matchesOsName accepts the name.
     */
    public Optional<ApplicationDefinition> getApplicationDefinitionForOsName(String osName) {
        return applicationDefinitions.stream()
                .filter(app -> app.matchesOsName(osName))
                .findFirst();
    }

    /**
     * First definition whose UUID matches. Both rules and windows resolve their references through
     * here.
     */
    public Optional<ApplicationDefinition> getApplicationDefinition(UUID applicationUuid) {
        return applicationDefinitions.stream()
                .filter(app -> app.matchesUuid(applicationUuid))
                .findFirst();
    }

    private ApplicationDefinition resolveApplicationDefinition(FunctionDto functionDto, List<ApplicationDefinition> applicationDefinitions) {
        // First tries the helper. The loop below then scans the same caller-sorted list, where a
        // null application name ends the search with null and only RDP view-name matches are
        // accepted.
        Optional<ApplicationDefinition> result = resolveApplicationNameWhenUrlWithViewNameDefinition(functionDto, applicationDefinitions);
        if (result.isPresent()) {
            return result.get();
        }
        for (ApplicationDefinition applicationDefinition : applicationDefinitions) {
            if (applicationDefinition.getApplicationName() == null) {
                return null;
            }
            if (!applicationDefinition.isRdp()) {
                continue;
            }
            if (resolveApplicationByViewName(functionDto.getFunction().getViewName(), applicationDefinition.getViewNamePattern())) {
                functionDto.getFunction().setApplicationType(applicationDefinition.getApplicationType());
                return applicationDefinition;
            }
        }
        return null;

    }


    private Optional<ApplicationDefinition> resolveApplicationNameWhenUrlWithViewNameDefinition(FunctionDto functionDto,
                                                                                                List<ApplicationDefinition> applicationDefinitions) {
        // Natural order on the boolean puts non-RDP first, but the loop skips those entries.
        // Because the sort is stable, RDP definitions are tried in their original relative order.
        List<ApplicationDefinition> applicationDefinitionsList = applicationDefinitions.stream()
                .sorted(Comparator.comparing(ApplicationDefinition::isRdp, Comparator.naturalOrder()))
                .collect(Collectors.toList());

        for (ApplicationDefinition applicationDefinition : applicationDefinitionsList) {
            if (!applicationDefinition.isRdp()) {
                continue;
            }
            if (resolveApplicationByViewName(functionDto.getFunction().getViewName(), applicationDefinition.getViewNamePattern())) {
                // The matched type is written onto the function before returning, so callers see
                // the mutation even if they ignore the result.
                functionDto.getFunction().setApplicationType(applicationDefinition.getApplicationType());
                return Optional.of(applicationDefinition);
            }
        }

        return Optional.empty();
    }

    /**
     * Returns true if the view name contains any of the pattern strings as a substring. The view
     * name must be non-null, and an empty pattern list gives false. For example, "Remote -
     * Invoice" with ["Invoice"] gives true.
     */
    private boolean resolveApplicationByViewName(String viewName, List<String> viewNameFromApplicationDefinition) {
        for (String s : viewNameFromApplicationDefinition) {
            if (viewName.contains(s)) {
                return true;
            }
        }
        return false;
    }

    private Optional<List<ApplicationDefinition>> listOfSpecificApplication(String osProcessName) {
        // equalsIgnoreCase against a lowercased argument is the same as a plain case-insensitive
        // comparison.
        List<ApplicationDefinition> specificApplicationDefinitions = applicationDefinitions.stream()
                .filter(app -> StringUtils.isNotEmpty(app.getOsProcessName()))
                .filter(app -> app.getOsProcessName() != null && app.getOsProcessName().equalsIgnoreCase(osProcessName.toLowerCase()))
                .collect(Collectors.toList());

        // Puts non-RDP first, and callers re-sort as needed. The wrapping Optional is always
        // present, even for an empty list.
        List<ApplicationDefinition> sortedList = specificApplicationDefinitions.stream()
                .sorted(Comparator.comparing(ApplicationDefinition::isRdp))
                .collect(Collectors.toList());

        return Optional.of(sortedList);
    }


    private Optional<List<ApplicationDefinition>> listOfApplicationForUrlWithViewName() {


        // Keeps definitions with a null or empty process name that are web apps or RDP.
        List<ApplicationDefinition> specificApplicationDefinitions = applicationDefinitions.stream()
                .filter(app -> StringUtils.isEmpty(app.getOsProcessName()) || app.getOsProcessName() == null)
                .filter(app -> app.isWebapp() || app.isRdp())
                .collect(Collectors.toList());

        List<ApplicationDefinition> sortedList = specificApplicationDefinitions.stream()
                .sorted(Comparator.comparing(ApplicationDefinition::isRdp))
                .collect(Collectors.toList());

        return Optional.of(sortedList);
    }

    /**
     * Task mining counts as on only when both task mining and process discovery are enabled.
     */
    private boolean isTaskMiningOn() {
        return isTaskMiningEnabled() && isProcessDiscoveryEnabled();
    }

    public Set<ApplicationDefinition> listOfWebApplicationDefinitions(TaskMiningRecordWindow window) {

        return listOfApplicationsDefinitions(window).stream()
                .filter(ApplicationDefinition::isWebapp)
                .collect(Collectors.toSet());
    }

    private Set<ApplicationDefinition> listOfNativeApplicationDefinitions(TaskMiningRecordWindow window) {

        return listOfApplicationsDefinitions(window).stream()
                .filter(app -> !app.isWebapp())
                .collect(Collectors.toSet());
    }

    private Set<ApplicationDefinition> listOfApplicationsDefinitions(TaskMiningRecordWindow window) {
        Set<ApplicationDefinition> appsSet = new HashSet<>();

        // A non-empty list restricts the window to those UUID strings. Each must parse as a UUID,
        // or UUID.fromString throws IllegalArgumentException. Unknown UUIDs and definitions with
        // task mining off are skipped.
        if (window.getApplicationList() != null && !window.getApplicationList().isEmpty()) {
            for (String appUuid : window.getApplicationList()) {
                Optional<ApplicationDefinition> applicationDefinition = getApplicationDefinition(UUID.fromString(appUuid));
                if (applicationDefinition.isPresent() && applicationDefinition.get().isTaskMiningEnabled()) {
                    appsSet.add(applicationDefinition.get());
                }
            }
        } else {
            // A null or empty application list means the window covers every definition with task
            // mining enabled.
            List<ApplicationDefinition> appDefinitions = getApplicationDefinitions();
            for (ApplicationDefinition applicationDefinition : appDefinitions) {
                if (applicationDefinition.isTaskMiningEnabled()) {
                    appsSet.add(applicationDefinition);
                }
            }
        }

        return appsSet;
    }

}
