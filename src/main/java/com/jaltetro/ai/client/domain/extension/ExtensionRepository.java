/*
 * Stores a single boolean in row 1 of the EXTENSION table, named as whether extension data should
 * be resent to the server. The table is created at startup if it is missing. Database errors are
 * absorbed: insert and update log a warning, and the read returns empty.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.common.Database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ExtensionRepository {

    private static final Logger log = LoggerFactory.getLogger(ExtensionRepository.class);

    private final Database database;

    /**
     * Because ID is the primary key, this fails once row 1 exists, and the failure is only logged.
     * Use update to change the flag after that.
     */
    public void insert(boolean shouldResendToServer) {
        try {
            database.executePrepared(ExtensionRepositoryQueries.SQL_INSERT, "1", shouldResendToServer);
        } catch (Exception exception) {
            log.warn("Cannot insert shouldResendToServer {} because exist", shouldResendToServer);
        }
    }

    /**
     * The result is empty when row 1 is missing, when the query fails, or when its content can't
     * be read. The reloader treats empty the same as false.
     */
    public Optional<Boolean> shouldResendToServer() {
        try (Statement statement = database.createStatement()) {
            String query = ExtensionRepositoryQueries.getOne(Integer.toString(1));
            ResultSet resultSet = statement.executeQuery(query);
            Optional<Boolean> data = Optional.empty();
            while (resultSet.next()) {
                data = shouldResendToServer(resultSet);

            }
            return data;
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    public void update(boolean shouldResendToServer) {

        try {
            database.executePrepared(ExtensionRepositoryQueries.SQL_UPDATE, shouldResendToServer, "1");

        } catch (Exception exception) {
            log.warn("Cannot insert shouldResendToServer", exception);
        }
    }

    /**
     * Runs once after construction, so the table exists before any insert, update or read on this
     * bean.
     */
    @PostConstruct
    public void init() throws SQLException {
        createTableIfNotExist();
    }

    private Optional<Boolean> shouldResendToServer(ResultSet resultSet) {
        String dtoContent = null;
        Boolean result;
        try {
            // Column 2 is CONTENT, read as a string. Boolean.valueOf maps "true" in any letter
            // case to true, and maps anything else, including null, to false.
            dtoContent = resultSet.getString(2);
            result = Boolean.valueOf(dtoContent);
        } catch (Exception e) {
            log.error("Corrupted content {}", dtoContent);
            return Optional.empty();
        }

        return Optional.of(result);
    }

    private void createTableIfNotExist() throws SQLException {
        boolean tableExist = database.isTableExist(ExtensionRepositoryQueries.TABLE_NAME);
        if (!tableExist) {
            database.execute(ExtensionRepositoryQueries.SQL_CREATE_TABLE);
        }
    }

}
