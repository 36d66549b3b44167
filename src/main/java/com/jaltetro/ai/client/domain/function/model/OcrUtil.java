package com.jaltetro.ai.client.domain.function.model;

/**
 * Names of the OCR engines.
 */
public final class OcrUtil {

  public static final String WINDOWS = "windows";

  private OcrUtil() {}
}
