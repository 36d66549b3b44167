/*
 * Enumerates trace targets, each pairing an optional script file name with a console template.
 * Every constant shares one template, and three constants carry no script.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import java.util.Optional;

import lombok.Getter;

@Getter
public enum TraceScriptApplication {
    DUMP("dump.js", Constants.TEMPLATE_CONSOLE_TXT),
    GENERIC(null, Constants.TEMPLATE_CONSOLE_TXT),
    PIPEDRIVE("pipedrive.js", Constants.TEMPLATE_CONSOLE_TXT),
    JIRA("jira.js", Constants.TEMPLATE_CONSOLE_TXT),
    SALESFORCE("salesforce.js", Constants.TEMPLATE_CONSOLE_TXT),
    REPUTATION("reputation.js", Constants.TEMPLATE_CONSOLE_TXT),
    OKTA("okta.js", Constants.TEMPLATE_CONSOLE_TXT),
    SAP("sap.js", Constants.TEMPLATE_CONSOLE_TXT),
    PAGE_LOAD_TIME(null, Constants.TEMPLATE_CONSOLE_TXT),
    NONE(null, Constants.TEMPLATE_CONSOLE_TXT);

    private final String traceFile;
    private final String template;

    /**
     * Wraps the nullable field, so callers handle GENERIC, PAGE_LOAD_TIME and NONE, which pass
     * null, without null checks.
     */
    public Optional<String> getTraceFile() {
        return Optional.ofNullable(traceFile);
    }

    TraceScriptApplication(String traceFile, String template) {
        this.traceFile = traceFile;
        this.template = template;
    }

    /**
     * Enum constant arguments cannot refer to the enum's own static fields, so the shared template
     * name lives in this separate nested class.
     */
    private static class Constants {
        public static final String TEMPLATE_CONSOLE_TXT = "template-console.txt";
    }
}
