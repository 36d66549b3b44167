/*
 * Pairs a browser name with a list of XPath strings.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import java.util.List;

import lombok.Data;

@Data
public class BrowserData {
    private String browser;
    private List<String> xpath;
}
