package com.jaltetro.ai.client.domain.function.mapper;

import com.jaltetro.ai.client.common.Database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Instant;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * Keeps the last log-on time (epoch milliseconds) in the row with ID 1 of LOG_ON.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class LogOnRepository {

    private static final String TABLE_NAME = "LOG_ON";
    private static final String SQL_CREATE_TABLE =
            "CREATE TABLE LOG_ON (ID LONG NOT NULL PRIMARY KEY, CONTENT LONG)";
    private static final String SQL_MERGE = "MERGE INTO LOG_ON (ID, CONTENT) KEY (ID) VALUES (1, ?)";
    private static final String SQL_GET_ONE = "SELECT CONTENT FROM LOG_ON WHERE ID = 1";

    private final Database database;

    /**
     * Replaces the stored time.
     */
    public void insert(Instant timestamp) {
        try {
            database.executePrepared(SQL_MERGE, timestamp.toEpochMilli());
        } catch (Exception exception) {
            log.warn("Cannot store log on timestamp {}", timestamp, exception);
        }
    }

    /**
     * Empty when nothing is stored or the query fails.
     */
    public Optional<Instant> getTimestamp() {
        try (Statement statement = database.createStatement()) {
            ResultSet resultSet = statement.executeQuery(SQL_GET_ONE);
            if (!resultSet.next()) {
                return Optional.empty();
            }
            return Optional.of(Instant.ofEpochMilli(resultSet.getLong(1)));
        } catch (Exception exception) {
            log.warn("Cannot read log on timestamp", exception);
            return Optional.empty();
        }
    }

    @PostConstruct
    public void init() throws SQLException {
        if (!database.isTableExist(TABLE_NAME)) {
            database.execute(SQL_CREATE_TABLE);
        }
    }
}
