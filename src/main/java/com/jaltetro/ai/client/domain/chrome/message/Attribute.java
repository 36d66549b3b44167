package com.jaltetro.ai.client.domain.chrome.message;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One attribute of a monitored element, kept in the element's map under the attribute name:
 * whether it is checked for collection, and its value.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Attribute {
    private boolean checked;
    private String value;
}
