/*
 * Spring component that turns the current configuration lookup into a ConfigurationReport on every
 * call to get.
 */
package com.jaltetro.ai.client.domain.configuration.report;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.report.ReportProvider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConfigurationReportProvider implements ReportProvider<ConfigurationReport> {

    @Autowired
    private ConfigurationProvider configurationProvider;

    @Override
    public ConfigurationReport get() {
        // A present configuration yields a loaded report; an empty Optional yields a not-loaded
        // report, which is built only in that case.
        return configurationProvider.getConfiguration()
                .map(ConfigurationReport::createLoaded)
                .orElseGet(ConfigurationReport::createNotLoaded);
    }

}
