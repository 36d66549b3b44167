package com.jaltetro.ai.client.domain.message.lowlevel;

import com.jaltetro.ai.client.domain.message.data.Message;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A screenshot taken for the message with the same uuid.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true, exclude = "dataOrginal")
public class ScreenshotMessage extends Message {

    private byte[] dataOrginal;
    private String format;
    private Float ppi;
}
