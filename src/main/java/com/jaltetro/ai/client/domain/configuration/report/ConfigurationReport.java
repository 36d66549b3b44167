/*
 * Wraps the outcome of a configuration lookup as a report named "configuration": either loaded
 * with the configuration attached, or not loaded with no configuration. The two package-level
 * factory methods build instances through the private builder.
 */
package com.jaltetro.ai.client.domain.configuration.report;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.report.Report;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(access = AccessLevel.PRIVATE)
public class ConfigurationReport implements Report {
    @Getter(AccessLevel.NONE)
    private static final String REPORT_NAME = "configuration";

    @Getter(AccessLevel.PUBLIC)
    boolean loaded;

    @Getter
    Configuration configuration;

    static ConfigurationReport createLoaded(Configuration configuration) {
        return ConfigurationReport.builder()
                .loaded(true)
                .configuration(configuration)
                .build();
    }

    /**
     * The configuration field stays null here, so callers check isLoaded before reading it.
     */
    static ConfigurationReport createNotLoaded() {
        return ConfigurationReport.builder()
                .loaded(false)
                .build();
    }

    @Override
    public String getName() {
        return REPORT_NAME;
    }
}
