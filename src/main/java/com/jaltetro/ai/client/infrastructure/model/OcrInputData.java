/*
 * Pairs a uuid with a byte array; the array is held and returned as the same reference, without
 * copying.
 */
package com.jaltetro.ai.client.infrastructure.model;

public class OcrInputData {
    private String uuid;
    private byte[] data;

    public String getUuid() {
        return uuid;
    }

    public byte[] getData() {
        return data;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setData(final byte[] data) {
        this.data = data;
    }
}
