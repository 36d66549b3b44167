package com.jaltetro.ai.client.domain.function.model;

import ai.kyp.anonymization.rules.RuleOverlap;
import ai.kyp.anonymization.screenshots.ocr.OcrWord;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.jaltetro.ai.client.domain.anonymization.overlap.CustomRuleOverlapListDeserializer;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;
import com.jaltetro.ai.client.domain.function.model.context.FunctionContextItemKey;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.lowlevel.LowLevelMessage;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    defaultImpl = com.jaltetro.ai.client.domain.function.model.Function.class)
@JsonSubTypes({
  @JsonSubTypes.Type(value = FunctionActivity.class, name = "FunctionActivity"),
  @JsonSubTypes.Type(value = FunctionActivityChange.class, name = "FunctionActivityChange"),
  @JsonSubTypes.Type(value = FunctionAgentOn.class, name = "FunctionAgentOn"),
  @JsonSubTypes.Type(value = FunctionAlive.class, name = "FunctionAlive"),
  @JsonSubTypes.Type(value = FunctionCopy.class, name = "FunctionCopy"),
  @JsonSubTypes.Type(value = FunctionCut.class, name = "FunctionCut"),
  @JsonSubTypes.Type(value = FunctionIdle.class, name = "FunctionIdle"),
  @JsonSubTypes.Type(value = FunctionLogOn.class, name = "FunctionLogOn"),
  @JsonSubTypes.Type(value = FunctionMouse.class, name = "FunctionMouse"),
  @JsonSubTypes.Type(value = FunctionPageLoadTime.class, name = "FunctionPageLoadTime"),
  @JsonSubTypes.Type(value = FunctionPaste.class, name = "FunctionPaste"),
  @JsonSubTypes.Type(value = FunctionScreenLock.class, name = "FunctionScreenLock"),
  @JsonSubTypes.Type(value = FunctionScreenLockIdle.class, name = "FunctionScreenLockIdle"),
  @JsonSubTypes.Type(value = FunctionScreenUnlock.class, name = "FunctionScreenUnlock"),
  @JsonSubTypes.Type(value = FunctionTaskSwitch.class, name = "FunctionTaskSwitch"),
  @JsonSubTypes.Type(value = FunctionTextEntry.class, name = "FunctionTextEntry"),
})
@SuppressWarnings("java:S2160")
public class Function {


  private static final Logger log = LoggerFactory.getLogger(Function.class);

  /** maximum allowed content size */
  public static final int CONTENT_MAX_SIZE = 2000;

  /** maximum allowed component size */
  public static final int COMPONENT_MAX_SIZE = 1000;

  // Limit applied to osProcessName.
  public static final int SMALL_MAX_SIZE = 300;
  // Attribute key for content. It is matched ignoring case when read, but removed from the source
  // maps only in exactly this spelling.
  public static final String CONTENT = "content";


  @NonNull private UUID uuid;

  @NonNull private FunctionType functionType;

  private UUID refUuid;

  private UUID taskLevelReference;

  @NonNull private String viewName;

  private String screenshotViewName;

  private String screenshotApplication;

  private String resolvedViewName;

  /**
   * application name, used for internal processing and doesn't need to be id-anonymized
   */
  @JsonIgnore @NonNull private String applicationInternal;

  /**
   * application name actually used, this one may be id-anonymized
   */
  @NonNull private String application;

  private String resolvedApplication;

  @JsonIgnore private String webappName;

  private String description;

  private boolean anonymizedByConnectApp;

  private boolean ocrByConnectApp;

  private boolean resolvedWebapp;

  private UUID applicationUuid;

  // Serialized as UTC text with millisecond precision, so any finer part of the instant is lost on
  // a round trip.
  @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "UTC")
  @NonNull
  private Instant start;

  @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "UTC")
  @NonNull
  private Instant end;

  @NonNull private String timeZoneId;

  private UUID eventUuid;

  // source messages (list of all messages which resulted in this function)
  @JsonIgnore private List<Message> sourceMessages = Collections.emptyList();

  private FunctionSource functionSource;

  /** Actual ApplicationType used in the backend */
  @NonNull private ApplicationType applicationType;

  private String businessId;

  private List<Attribute> businessAttributes;

  private String content;

  private String component;

  private String statusBarText;

  private String tabName;

  private String url;

  private String osProcessName;

  private String mouseAction;

  private String ocrContent;

  // Raw OCR words stay local; only the ocrContent text is serialized.
  @JsonIgnore private List<OcrWord> ocrContentRaw;

  private LowLevelMessage.LowLevelEvent.TaskMiningDetails taskMiningDetails;

  private List<UUID> anonymizationRulesApplied;

  @JsonDeserialize(using = CustomRuleOverlapListDeserializer.class)
  private List<RuleOverlap> anonymizationRulesOverlap;

  private int keyStroke;

  @JsonIgnore private String applicationViewNameUrl;

  // Local flags, never serialized; both start false.
  @JsonIgnore private boolean sendScreenshotForAC = false;

  @JsonIgnore private boolean sendScreenshotForMouse = false;

  // Ignored so that Jackson does not emit a "whitelist" boolean alongside applicationType. The
  // same applies to the two checks below.
  @JsonIgnore
  public boolean isWhitelist() {
    return getApplicationType() == ApplicationType.WHITELIST;
  }

  @JsonIgnore
  public boolean isNeutral() {
    return getApplicationType() == ApplicationType.NEUTRAL;
  }

  @JsonIgnore
  public boolean isBlacklist() {
    return getApplicationType() == ApplicationType.BLACKLIST;
  }

  // Milliseconds from start to end; for example, 10:00:00.000 to 10:00:01.250 gives 1250. The
  // result is negative if end precedes start. Serialized as "duration" because it is a public
  // getter. Throws if start or end was never set.
  public Long getDuration() {
    return Duration.between(start, end).toMillis();
  }

  // Fills the common fields from the triggering message. Order matters: setWebProperties must run
  // before the applicationViewNameUrl line, which reads the URL. The non-null setters throw if the
  // message has no timestamp or application type.
  public void fillBase(
      FunctionType functionType, Message message, List<Message> sourceMessages) {
    setFunctionType(functionType);

    // A fresh random id on every call, so filling twice changes the identity.
    setUuid(UUID.randomUUID());
    setViewName(message.getViewName());
    setApplicationInternal(message.getApplication());
    setApplication(message.getApplication());
    setStart(message.getTimestamp());
    // End equals start here, so getDuration is 0 until end is moved.
    setEnd(message.getTimestamp());
    // Uses the JVM's default zone at fill time, not a zone taken from the message.
    setTimeZoneId(TimeZone.getDefault().getID());
    setEventUuid(message.getUuid());
    setFunctionSource(message.getFunctionSource());
    setApplicationType(message.getApplicationType());
    setBusinessIdWhenAvailable(message);
    setClipboardOrKeyContent(message);
    setComponentUi(message);
    // The process name is taken from the application name and cut to SMALL_MAX_SIZE.
    setOsProcessName(message.getApplication());
    setWebProperties(message);
    setMouseActionWhenAvailable(message);
    setSourceMessages(sourceMessages);
    // Plain concatenation, so a missing URL appends the text "null". For example, "app" and "view"
    // with no URL give "appviewnull".
    setApplicationViewNameUrl(getApplication() + getViewName() + getUrl());
    setDescription(message.getDescription());
  }

  public void setApplicationInternal(String applicationInternal) {
    this.applicationInternal = limitString(applicationInternal, CONTENT_MAX_SIZE);
  }

  public void setDescription(String description) {
    this.description = limitString(description, CONTENT_MAX_SIZE);
  }

  public void setApplication(String application) {
    this.application = limitString(application, CONTENT_MAX_SIZE);
  }

  public void setViewName(String viewName) {
    this.viewName = limitString(viewName, CONTENT_MAX_SIZE);
  }

  public void setContent(String content) {
    this.content = limitString(content, CONTENT_MAX_SIZE);
  }

  public void setKeyStroke(int keyStrokeValue) {
    this.keyStroke = keyStrokeValue;
  }

  @JsonIgnore
  public boolean isOfType(FunctionType... types) {
    for (FunctionType type : types) {
      if (this.getFunctionType() == type) {
        return true;
      }
    }
    return false;
  }

  public boolean isNotOfType(FunctionType... types) {
    return !isOfType(types);
  }

  public void setUrlWhenAvailable(Message message) {
    // An absent URL leaves any earlier value in place.
    var urlContext = message.getContextItemValue(FunctionContextItemKey.URL);
    if (urlContext.isPresent()) {
      setUrl(urlContext.get());
    }
  }

  public void setUrl(String url) {
    this.url = limitString(url, CONTENT_MAX_SIZE);
  }

  // Blank values are skipped. A non-blank key sequence overrides clipboard content, and if neither
  // is present, content stays as it was.
  public void setClipboardOrKeyContent(Message message) {
    var clipboardContent = message.getContextItemValue(FunctionContextItemKey.CLIPBOARD_CONTENT);
    if (clipboardContent.isPresent() && !clipboardContent.get().isBlank()) {
      setContent(clipboardContent.get());
    }
    var keySequence = message.getContextItemValue(FunctionContextItemKey.KEY_SEQUENCE);
    if (keySequence.isPresent() && !keySequence.get().isBlank()) {
      setContent(keySequence.get());
    }
  }

  // Present values are stored even when empty. The tab name is not length-limited, and absent keys
  // leave earlier values in place.
  public void setTabAndStatusBar(Message message) {
    var statusBar = message.getContextItemValue(FunctionContextItemKey.STATUS_BAR_TEXT);
    if (statusBar.isPresent()) {
      setStatusBarText(statusBar.get());
    }
    var tab = message.getContextItemValue(FunctionContextItemKey.TAB_NAME);
    if (tab.isPresent()) {
      setTabName(tab.get());
    }
  }

  public void setComponent(String component) {
    this.component = limitString(component, COMPONENT_MAX_SIZE);
  }

  public void setBusinessId(String businessId) {
    this.businessId = limitString(businessId, COMPONENT_MAX_SIZE);
  }

  public void setStatusBarText(String statusBarText) {
    this.statusBarText = limitString(statusBarText, COMPONENT_MAX_SIZE);
  }

  public void setOsProcessName(String osProcessName) {
    this.osProcessName = limitString(osProcessName, SMALL_MAX_SIZE);
  }

  public void setWebappName(String webappName) {
    this.webappName = limitString(webappName, CONTENT_MAX_SIZE);
  }

  public void setOcrContent(String ocr) {
    this.ocrContent = limitString(ocr, CONTENT_MAX_SIZE);
  }

  // webappName is overwritten even when the message has none.
  private void setWebProperties(Message message) {
    setTabAndStatusBar(message);
    setWebappName(message.getWebappName());
    setUrlWhenAvailable(message);
  }

  private void setMouseActionWhenAvailable(Message message) {
    var mouse = message.getContextItemValue(FunctionContextItemKey.MOUSE_ACTION);
    if (mouse.isPresent()) {
      setMouseAction(mouse.get());
    }
  }

  private void setBusinessIdWhenAvailable(Message message) {
    var entityId = message.getContextItemValue(FunctionContextItemKey.ENTITY_ID);
    if (entityId.isPresent()) {
      setBusinessId(entityId.get());
    }
  }

  // UI_COMPONENT overrides COMPONENT. Only empty strings are skipped, so whitespace-only values
  // are kept.
  private void setComponentUi(Message message) {
    var componentContext = message.getContextItemValue(FunctionContextItemKey.COMPONENT);
    if (componentContext.isPresent() && !componentContext.get().isEmpty()) {
      setComponent(componentContext.get());
    }
    var ui = message.getContextItemValue(FunctionContextItemKey.UI_COMPONENT);
    if (ui.isPresent() && !ui.get().isEmpty()) {
      setComponent(ui.get());
    }
  }

  // Cuts the input to at most limit UTF-16 chars; for example, 2500 chars with limit 2000 keeps
  // the first 2000. A surrogate pair at the boundary can be split. Null passes through, and on any
  // exception the input is logged and returned uncut.
  private String limitString(String inputString, int limit) {
    try {
      if (inputString == null) return null;
      int maxLength = (inputString.length() < limit) ? inputString.length() : limit;
      return inputString.substring(0, maxLength);
    } catch (Exception e) {
      log.error("Cannot set limit for string", e);
      return inputString;
    }
  }

  // Acts only on a LowLevelMessage. Each business attribute goes to businessAttributes, except a
  // key equal to "content" in any case, which becomes content. With several such keys, the last in
  // map iteration order wins. businessAttributes stays unchanged when the map is empty.
  protected void setBusinessAttributesFromMessage(Message firstMessage) {
    if (firstMessage instanceof LowLevelMessage) {
      var details = ((LowLevelMessage) firstMessage).getEvent().getTaskMiningDetails();

      if (details != null
          && details.getActivityRecord() != null
          && details.getActivityRecord().getBusinessAttributes() != null
          && !details.getActivityRecord().getBusinessAttributes().isEmpty()) {

        Map<String, String> businessAttributes =
            details.getActivityRecord().getBusinessAttributes();

        List<Attribute> attributes = new ArrayList<>();

        for (Map.Entry<String, String> entry : businessAttributes.entrySet()) {
          String attributeName = entry.getKey();
          String attributeValue = entry.getValue();

          if (attributeName.equalsIgnoreCase(CONTENT)) {
            setContent(attributeValue);
          } else {
            attributes.add(new Attribute(attributeName, attributeValue));
          }
        }
        // Replaces any previous list rather than merging into it.
        setBusinessAttributes(attributes);
      }
      if (details != null) {
        if (details.getActivityRecord() != null
            && details.getActivityRecord().getBusinessAttributes() != null
            && !details.getActivityRecord().getBusinessAttributes().isEmpty()) {
          // Mutates the message's own map. Only the exact key "content" is removed, so a key such
          // as "Content" stays there after being copied to content.
          details.getActivityRecord().getBusinessAttributes().remove(CONTENT);
        }

        // Stores the same object, so the removal above is visible through getTaskMiningDetails.
        setTaskMiningDetails(details);
      }
    }
  }

  // Same content rule as for business attributes, but applied to the plain attributes map;
  // business attributes are not read here. Content is overwritten only when a matching key exists.
  protected void setContentFromMessage(Message firstMessage) {
    // get content from Low Level Message
    if (firstMessage instanceof LowLevelMessage) {
      var details = ((LowLevelMessage) firstMessage).getEvent().getTaskMiningDetails();

      if (details != null
          && details.getActivityRecord() != null
          && details.getActivityRecord().getAttributes() != null
          && !details.getActivityRecord().getAttributes().isEmpty()) {

        Map<String, String> attributes = details.getActivityRecord().getAttributes();

        for (Map.Entry<String, String> entry : attributes.entrySet()) {
          String attributeName = entry.getKey();
          String attributeValue = entry.getValue();

          if (attributeName.equalsIgnoreCase(CONTENT)) {
            setContent(attributeValue);
            log.debug("SET CONTENT TO {}", attributeValue);
          }
        }
        // Removes only the exact key "content" from the message's map after the loop; other
        // spellings remain.
        details.getActivityRecord().getAttributes().remove(CONTENT);
      }
    }
  }
  public @NonNull UUID getUuid() {
    return this.uuid;
  }

  public @NonNull FunctionType getFunctionType() {
    return this.functionType;
  }

  public UUID getRefUuid() {
    return this.refUuid;
  }

  public UUID getTaskLevelReference() {
    return this.taskLevelReference;
  }

  public @NonNull String getViewName() {
    return this.viewName;
  }

  public String getScreenshotViewName() {
    return this.screenshotViewName;
  }

  public String getScreenshotApplication() {
    return this.screenshotApplication;
  }

  public String getResolvedViewName() {
    return this.resolvedViewName;
  }

  public @NonNull String getApplicationInternal() {
    return this.applicationInternal;
  }

  public @NonNull String getApplication() {
    return this.application;
  }

  public String getResolvedApplication() {
    return this.resolvedApplication;
  }

  public String getWebappName() {
    return this.webappName;
  }

  public String getDescription() {
    return this.description;
  }

  public boolean isAnonymizedByConnectApp() {
    return this.anonymizedByConnectApp;
  }

  public boolean isOcrByConnectApp() {
    return this.ocrByConnectApp;
  }

  public boolean isResolvedWebapp() {
    return this.resolvedWebapp;
  }

  public UUID getApplicationUuid() {
    return this.applicationUuid;
  }

  public @NonNull Instant getStart() {
    return this.start;
  }

  public @NonNull Instant getEnd() {
    return this.end;
  }

  public @NonNull String getTimeZoneId() {
    return this.timeZoneId;
  }

  public UUID getEventUuid() {
    return this.eventUuid;
  }

  public List<Message> getSourceMessages() {
    return this.sourceMessages;
  }

  public FunctionSource getFunctionSource() {
    return this.functionSource;
  }

  public @NonNull ApplicationType getApplicationType() {
    return this.applicationType;
  }

  public String getBusinessId() {
    return this.businessId;
  }

  public List<Attribute> getBusinessAttributes() {
    return this.businessAttributes;
  }

  public String getContent() {
    return this.content;
  }

  public String getComponent() {
    return this.component;
  }

  public String getStatusBarText() {
    return this.statusBarText;
  }

  public String getTabName() {
    return this.tabName;
  }

  public String getUrl() {
    return this.url;
  }

  public String getOsProcessName() {
    return this.osProcessName;
  }

  public String getMouseAction() {
    return this.mouseAction;
  }

  public String getOcrContent() {
    return this.ocrContent;
  }

  public List<OcrWord> getOcrContentRaw() {
    return this.ocrContentRaw;
  }

  public LowLevelMessage.LowLevelEvent.TaskMiningDetails getTaskMiningDetails() {
    return this.taskMiningDetails;
  }

  public List<UUID> getAnonymizationRulesApplied() {
    return this.anonymizationRulesApplied;
  }

  public List<RuleOverlap> getAnonymizationRulesOverlap() {
    return this.anonymizationRulesOverlap;
  }

  public int getKeyStroke() {
    return this.keyStroke;
  }

  public String getApplicationViewNameUrl() {
    return this.applicationViewNameUrl;
  }

  public boolean isSendScreenshotForAC() {
    return this.sendScreenshotForAC;
  }

  public boolean isSendScreenshotForMouse() {
    return this.sendScreenshotForMouse;
  }

  // Setters for fields marked non-null reject null with a NullPointerException. The
  // length-limiting setters above accept null and store it.
  public void setUuid(@NonNull final UUID uuid) {
    if (uuid == null) {
      throw new NullPointerException("uuid is marked non-null but is null");
    }
    this.uuid = uuid;
  }

  public void setFunctionType(
      @NonNull final FunctionType functionType) {
    if (functionType == null) {
      throw new NullPointerException("functionType is marked non-null but is null");
    }
    this.functionType = functionType;
  }

  public void setRefUuid(final UUID refUuid) {
    this.refUuid = refUuid;
  }

  public void setTaskLevelReference(
      final UUID taskLevelReference) {
    this.taskLevelReference = taskLevelReference;
  }

  public void setScreenshotViewName(
      final String screenshotViewName) {
    this.screenshotViewName = screenshotViewName;
  }

  public void setScreenshotApplication(
      final String screenshotApplication) {
    this.screenshotApplication = screenshotApplication;
  }

  public void setResolvedViewName(
      final String resolvedViewName) {
    this.resolvedViewName = resolvedViewName;
  }

  public void setResolvedApplication(
      final String resolvedApplication) {
    this.resolvedApplication = resolvedApplication;
  }

  public void setAnonymizedByConnectApp(
      final boolean anonymizedByConnectApp) {
    this.anonymizedByConnectApp = anonymizedByConnectApp;
  }

  public void setOcrByConnectApp(
      final boolean ocrByConnectApp) {
    this.ocrByConnectApp = ocrByConnectApp;
  }

  public void setResolvedWebapp(
      final boolean resolvedWebapp) {
    this.resolvedWebapp = resolvedWebapp;
  }

  public void setApplicationUuid(
      final UUID applicationUuid) {
    this.applicationUuid = applicationUuid;
  }

  // Repeats the field's format so that JSON reading uses the same pattern and zone.
  @JsonFormat(
      pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS",
      timezone = "UTC")
  public void setStart(
      @NonNull final Instant start) {
    if (start == null) {
      throw new NullPointerException("start is marked non-null but is null");
    }
    this.start = start;
  }

  @JsonFormat(
      pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS",
      timezone = "UTC")
  public void setEnd(
      @NonNull final Instant end) {
    if (end == null) {
      throw new NullPointerException("end is marked non-null but is null");
    }
    this.end = end;
  }

  public void setTimeZoneId(
      @NonNull final String timeZoneId) {
    if (timeZoneId == null) {
      throw new NullPointerException("timeZoneId is marked non-null but is null");
    }
    this.timeZoneId = timeZoneId;
  }

  public void setEventUuid(final UUID eventUuid) {
    this.eventUuid = eventUuid;
  }

  // Ignored on the setter too, so incoming JSON cannot set source messages.
  @JsonIgnore
  public void setSourceMessages(
      final List<Message> sourceMessages) {
    this.sourceMessages = sourceMessages;
  }

  public void setFunctionSource(
      final FunctionSource functionSource) {
    this.functionSource = functionSource;
  }

  public void setApplicationType(
      @NonNull final ApplicationType applicationType) {
    if (applicationType == null) {
      throw new NullPointerException("applicationType is marked non-null but is null");
    }
    this.applicationType = applicationType;
  }

  public void setBusinessAttributes(
      final List<Attribute> businessAttributes) {
    this.businessAttributes = businessAttributes;
  }

  public void setTabName(final String tabName) {
    this.tabName = tabName;
  }

  public void setMouseAction(
      final String mouseAction) {
    this.mouseAction = mouseAction;
  }

  @JsonIgnore
  public void setOcrContentRaw(
      final List<OcrWord> ocrContentRaw) {
    this.ocrContentRaw = ocrContentRaw;
  }

  public void setTaskMiningDetails(
      final LowLevelMessage.LowLevelEvent.TaskMiningDetails taskMiningDetails) {
    this.taskMiningDetails = taskMiningDetails;
  }

  public void setAnonymizationRulesApplied(
      final List<UUID> anonymizationRulesApplied) {
    this.anonymizationRulesApplied = anonymizationRulesApplied;
  }

  @JsonDeserialize(
      using = CustomRuleOverlapListDeserializer.class)
  public void setAnonymizationRulesOverlap(
      final List<RuleOverlap> anonymizationRulesOverlap) {
    this.anonymizationRulesOverlap = anonymizationRulesOverlap;
  }

  @JsonIgnore
  public void setApplicationViewNameUrl(
      final String applicationViewNameUrl) {
    this.applicationViewNameUrl = applicationViewNameUrl;
  }

  @JsonIgnore
  public void setSendScreenshotForAC(
      final boolean sendScreenshotForAC) {
    this.sendScreenshotForAC = sendScreenshotForAC;
  }

  @JsonIgnore
  public void setSendScreenshotForMouse(
      final boolean sendScreenshotForMouse) {
    this.sendScreenshotForMouse = sendScreenshotForMouse;
  }

  // Lists a subset of fields and prints content and OCR text in full after truncation. Source
  // messages, raw OCR words, applicationInternal and timeZoneId are left out.
  @Override
  public String toString() {
    return "Function(uuid="
        + this.getUuid()
        + ", functionType="
        + this.getFunctionType()
        + ", refUuid="
        + this.getRefUuid()
        + ", taskLevelReference="
        + this.getTaskLevelReference()
        + ", viewName="
        + this.getViewName()
        + ", screenshotViewName="
        + this.getScreenshotViewName()
        + ", screenshotApplication="
        + this.getScreenshotApplication()
        + ", resolvedViewName="
        + this.getResolvedViewName()
        + ", application="
        + this.getApplication()
        + ", resolvedApplication="
        + this.getResolvedApplication()
        + ", webappName="
        + this.getWebappName()
        + ", description="
        + this.getDescription()
        + ", anonymizedByConnectApp="
        + this.isAnonymizedByConnectApp()
        + ", ocrByConnectApp="
        + this.isOcrByConnectApp()
        + ", start="
        + this.getStart()
        + ", end="
        + this.getEnd()
        + ", functionSource="
        + this.getFunctionSource()
        + ", businessId="
        + this.getBusinessId()
        + ", businessAttributes="
        + this.getBusinessAttributes()
        + ", content="
        + this.getContent()
        + ", component="
        + this.getComponent()
        + ", statusBarText="
        + this.getStatusBarText()
        + ", tabName="
        + this.getTabName()
        + ", url="
        + this.getUrl()
        + ", osProcessName="
        + this.getOsProcessName()
        + ", mouseAction="
        + this.getMouseAction()
        + ", ocrContent="
        + this.getOcrContent()
        + ", taskMiningDetails="
        + this.getTaskMiningDetails()
        + ", anonymizationRulesApplied="
        + this.getAnonymizationRulesApplied()
        + ")";
  }
}
