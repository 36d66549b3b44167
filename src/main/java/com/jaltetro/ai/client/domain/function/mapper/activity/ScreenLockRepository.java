package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.common.Database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * Keeps whether the screen is locked in the row with ID 1 of SCREEN_LOCK, so the state survives a
 * restart.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ScreenLockRepository {

    private static final String TABLE_NAME = "SCREEN_LOCK";
    private static final String SQL_CREATE_TABLE =
            "CREATE TABLE SCREEN_LOCK (ID LONG NOT NULL PRIMARY KEY, CONTENT BIT)";
    private static final String SQL_MERGE = "MERGE INTO SCREEN_LOCK (ID, CONTENT) KEY (ID) VALUES (1, ?)";
    private static final String SQL_GET_ONE = "SELECT CONTENT FROM SCREEN_LOCK WHERE ID = 1";

    private final Database database;

    public void setScreenLock(boolean screenLocked) {
        try {
            database.executePrepared(SQL_MERGE, screenLocked);
        } catch (Exception exception) {
            log.warn("Cannot store screen lock {}", screenLocked, exception);
        }
    }

    /**
     * Empty when nothing is stored or the query fails.
     */
    public Optional<Boolean> getScreenLock() {
        try (Statement statement = database.createStatement()) {
            ResultSet resultSet = statement.executeQuery(SQL_GET_ONE);
            if (!resultSet.next()) {
                return Optional.empty();
            }
            return Optional.of(resultSet.getBoolean(1));
        } catch (Exception exception) {
            log.warn("Cannot read screen lock", exception);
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
