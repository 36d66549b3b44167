/*
 * Carries an OCR result keyed by a uuid, with the recognized words and an error text. All three
 * are set and read through plain accessors, with no checks between them.
 */
package com.jaltetro.ai.client.infrastructure.model;

import ai.kyp.anonymization.screenshots.ocr.OcrWord;

import java.util.List;

public class OcrContent {
    private String uuid;
    private String error;
    private List<OcrWord> words;

    public String getUuid() {
        return uuid;
    }

    public String getError() {
        return error;
    }

    public List<OcrWord> getWords() {
        return words;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setError(final String error) {
        this.error = error;
    }

    public void setWords(final List<OcrWord> words) {
        this.words = words;
    }
}
