package com.jaltetro.ai.client.domain.function.model;

/**
 * Where a function comes from.
 */
public enum FunctionSource {
  CLIPBOARD,
  APPLICATION,
  VIDEO
}
