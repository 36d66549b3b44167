/*
 * Serializes a map of reports with the injected Jackson mapper, either to the trace log or to a
 * timestamped JSON file under the configured reports directory. The log path escapes line breaks
 * so one dump stays on one log line, while the file path writes the mapper's output as is.
 */
package com.jaltetro.ai.client.domain.report;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("WeakerAccess")
@Slf4j
class ReportDumper {

    /**
     * Hyphens replace the usual colons so the time can sit in a file name.
     */
    private static final DateTimeFormatter FILE_NAME_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH-mm-ss");

    @Autowired
    private ObjectMapper objectMapper;

    @Value("${app.testing.reports-path}")
    private String dumpPath;

    public void dumpToLog(Map<String, Report> reports) {
        String json = mapToEscapedJson(reports);
        log.trace("Generated report: {}", json);
    }

    @SneakyThrows
    public void dumpToFile(Map<String, Report> reports) {
        Files.createDirectories(Paths.get(dumpPath));
        String fileName = getDumpFileName();
        // The name has second resolution, so two dumps within the same second target the same
        // file.
        Path path = Paths.get(dumpPath, fileName);
        objectMapper.writeValue(path.toFile(), reports);
    }

    @SneakyThrows
    private String mapToEscapedJson(Map<String, Report> map) {
        // The regex "\\r" matches a carriage return and the replacement "\\\\r" emits a backslash
        // followed by r, so CR and LF become visible escape sequences.
        return objectMapper.writeValueAsString(map)
                .replaceAll("\\r", "\\\\r")
                .replaceAll("\\n", "\\\\n");
    }

    private String getDumpFileName() {
        String time = LocalDateTime.now().format(FILE_NAME_DATE_TIME_FORMATTER);
        return "report_" + time + ".json";
    }
}
