package com.jaltetro.ai.client.domain.function.model;

/**
 * Function types of this domain, as listed by FunctionTypeProto.
 */
public enum FunctionType {
  COPY,
  CUT,
  PASTE,
  TEXT_ENTRY,
  ACTIVITY_CHANGE,
  IDLE,
  AWAY,
  MOUSE,
  TASK_SWITCH,
  AGENT_ON,
  ALIVE,
  PROCESSING_END,
  OFF,
  SCREEN_LOCK,
  SCREEN_LOCKED,
  SCREEN_UNLOCK,
  PAGE_LOAD_TIME,
  LOG_ON,
  SYSTEM_START
}
