/*
 * Collects one report from every injected provider, keys the results by report name and passes the
 * map to the dumper for logging or file output. Each dump call asks the providers again, so
 * reports are rebuilt rather than cached. The bean exists only when offline mode is off or the
 * property is unset.
 */
package com.jaltetro.ai.client.domain.report;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

@Service
@ConditionalOnProperty(
        name = "app.offline.enable",
        havingValue = "false",
        matchIfMissing = true)
public class ReportService {

    @Autowired
    private List<ReportProvider<?>> providers;

    @Autowired
    private ReportDumper reportDumper;

    @SneakyThrows
    public Map<String, Report> getReports() {
        List<Report> reports = providers.stream()
                .map(ReportProvider::get)
                .collect(Collectors.toList());
        return convertToMap(reports);
    }

    public void dumpToLog() {
        Map<String, Report> reports = getReports();
        reportDumper.dumpToLog(reports);
    }

    public void dumpToFile() {
        Map<String, Report> reports = getReports();
        reportDumper.dumpToFile(reports);
    }

    private Map<String, Report> convertToMap(List<Report> reports) {
        // Collectors.toMap throws IllegalStateException when two providers return reports with the
        // same name, and a null report fails on the getName call.
        return reports.stream()
                .collect(Collectors.toMap(Report::getName, Function.identity()));
    }
}
