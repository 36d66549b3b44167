package com.jaltetro.ai.client.domain.function.model;

final class ClipboardContentCreator {

  /**
   * Goes through setContent, so the text is cut to CONTENT_MAX_SIZE characters.
   */
  static void addClipboardContent(final Function function, final String clipboardContent) {
    function.setContent(clipboardContent);
  }

  private ClipboardContentCreator() {}
}
