/*
 * Holds one business attributes event together with an integer hash code that
 * BusinessAttributesLoader compares between reloads to detect changes. It is read and written as
 * JSON by Gson, and Jackson writes it when it is sent to the server.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;

import lombok.Getter;

@Getter
public class BusinessAttributesDto {
    private BusinessAttributesEvent businessAttributesEvent;
    private int hashCode;

    public void setBusinessAttributesEvent(final BusinessAttributesEvent businessAttributesEvent) {
        this.businessAttributesEvent = businessAttributesEvent;
    }

    public void setHashCode(final int hashCode) {
        this.hashCode = hashCode;
    }
}
