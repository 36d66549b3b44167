/*
 * Each constant pairs a JSON name with a value type and an internal flag. createItem turns a
 * constant plus a value string into a FunctionContextItem, so callers never pass the type
 * themselves. Declaration order matters: FunctionContext sorts items by this enum, which compares
 * constants by position, so moving a constant changes the order of serialized items.
 */
package com.jaltetro.ai.client.domain.function.model.context;

import com.fasterxml.jackson.annotation.JsonValue;
import lombok.Getter;

/**
 * Keys used for function context items.
 *
 */
@SuppressWarnings("unused")
public enum FunctionContextItemKey {
    APPLICATION("application", FunctionContextItemType.TEXT, false),
    CHROME_PORT("chromePort", FunctionContextItemType.TEXT, true),
    CLICK_AMOUNT("clickAmount", FunctionContextItemType.NUMBER, false),
    CLIPBOARD_CONTENT("clipboardContent", FunctionContextItemType.TEXT, false),
    COMPONENT("component", FunctionContextItemType.OBJECT, false),
    ENTITY_ID("entityId", FunctionContextItemType.TEXT, false),
    FOLDER("folder", FunctionContextItemType.TEXT, false),
    FROM_ADDRESS("fromAddress", FunctionContextItemType.TEXT, false),
    FOCUS_INDICATOR("focusIndicator", FunctionContextItemType.TEXT, false),
    FUNCTION_TYPE("functionType", FunctionContextItemType.TEXT, false),
    GENERIC_ENTITY_ID("genericEntityId", FunctionContextItemType.TEXT, false),
    /**
     * The JSON names are exact, case-sensitive strings, including the capitalised ones here and on
     * the next line. Renaming one changes the text written to JSON and the text accepted back from
     * it.
     */
    IACCESS_SCREEN("IAccessScreen", FunctionContextItemType.TEXT, false),
    INACTIVITY_END("InactivityEnd", FunctionContextItemType.BOOLEAN, false),
    KEY_SEQUENCE("keySequence", FunctionContextItemType.TEXT, false),
    KEYBOARD_VALUE("keyboardValue", FunctionContextItemType.OBJECT, true),
    LOCATION("location", FunctionContextItemType.OBJECT, true),
    MESSAGE_CREATION_TIME("messageCreationTime", FunctionContextItemType.TEXT, false),
    MOUSE_ACTION("mouseAction", FunctionContextItemType.TEXT, false),
    MOUSE_POSITION("mousePosition", FunctionContextItemType.OBJECT, true),
    STATUS_BAR_TEXT("statusBarText", FunctionContextItemType.TEXT, false),
    SUBJECT("subject", FunctionContextItemType.TEXT, false),
    TAB_NAME("tabName", FunctionContextItemType.TEXT, false),
    TO_ADDRESS("toAddress", FunctionContextItemType.TEXT, false),
    URL("url", FunctionContextItemType.URL, false),
    UI_COMPONENT("uiComponent", FunctionContextItemType.TEXT, true),
    USER_NAME("userName", FunctionContextItemType.TEXT, false),
    UI_AUTOMATION_FALLBACK("uiAutomationFallback", FunctionContextItemType.TEXT, false),
    VERSION("version", FunctionContextItemType.TEXT, false),
    VIEW_NAME("viewName", FunctionContextItemType.TEXT, false),
    WEB_APP("webapp", FunctionContextItemType.TEXT, false),
    /**
     * Constants from here on break the alphabetical run above. Serialized items still follow this
     * declared position, so ACTIVITY_END comes after WEB_APP and not first.
     */
    ACTIVITY_END("activityEnd", FunctionContextItemType.BOOLEAN, false),
    PAGE_LOAD_TIME("pageLoadTime", FunctionContextItemType.TEXT, false),
    SAP_HCS("sapHcs", FunctionContextItemType.TEXT, false),
    SAP_BDI("sapBdi", FunctionContextItemType.TEXT, false),
    EXTENSION_RULE_UUID("extensionRuleUuid", FunctionContextItemType.TEXT, false),
    POSITION_RELATIVE_TO_WINDOW("positionRelativeToWindow", FunctionContextItemType.OBJECT, true),
    POSITION_RELATIVE_TO_SCREEN("positionRelativeToScreen", FunctionContextItemType.OBJECT, true),
    POSITION_RELATIVE_TO_SCREENSHOT("positionRelativeToScreenshot", FunctionContextItemType.OBJECT, true),
    CREATED_FROM_MOUSE("createdFromMouse", FunctionContextItemType.TEXT, false);

    @JsonValue
    @Getter
    private final String key;
    /**
     * There is no getter for the type; it reaches callers only through the items that createItem
     * builds.
     */
    private final FunctionContextItemType type;
    @Getter
    private final boolean internal;

    /**
     * The value is always text whatever the type. For example, CLICK_AMOUNT.createItem("3") yields
     * an item tagged NUMBER that holds the string "3".
     */
    public FunctionContextItem createItem(String value) {
        return new FunctionContextItem(this, type, value);
    }

    FunctionContextItemKey(final String key, final FunctionContextItemType type, final boolean internal) {
        this.key = key;
        this.type = type;
        this.internal = internal;
    }
}
