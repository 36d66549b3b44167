/*
 * Lists the inbound message kinds, each paired with the exact text name it is known by. A static
 * map built once from all constants lets getByTypeName turn a received name back into its
 * constant.
 */
package com.jaltetro.ai.client.infrastructure.ipc.in;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;

public enum InputMessageType {
  LowLevelEvent("LowLevelEvent"),
  Configuration("Configuration"),
  LowLevelControl("LowLevelControl"),
  ErrorReporting("ErrorReporting"),
  IAccessArchivePath("IAccessArchivePath"),
  ComponentMsg("ComponentMsg"),
  DiagnosticInfo("DiagnosticInfo"),
  TakeScreenshot("TakeScreenshot"),
  SystemEvent("SystemEvent"),
  OpenUrl("OpenUrl");

  /**
   * Collectors.toMap throws on duplicate keys, so adding a constant that reuses a name would fail
   * at class load.
   */
  private static final Map<String, InputMessageType> BY_TYPE_NAME = Arrays.stream(InputMessageType.values()).collect(Collectors.toMap(
      InputMessageType::getTypeName, Function.identity()));

  /**
   * Lookup is exact and case-sensitive, so an unknown name such as "lowlevelevent" returns null
   * instead of throwing.
   */
  public static InputMessageType getByTypeName(String typeName) {
    return BY_TYPE_NAME.get(typeName);
  }

  @Getter
  private final String typeName;

  InputMessageType(final String typeName) {
    this.typeName = typeName;
  }
}
