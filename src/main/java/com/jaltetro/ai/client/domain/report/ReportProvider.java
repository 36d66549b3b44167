/*
 * Supplies one report of a given type each time it is asked.
 */
package com.jaltetro.ai.client.domain.report;

public interface ReportProvider<T extends Report> {

    T get();

}
