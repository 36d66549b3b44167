/*
 * Stores a single boolean resend-to-server flag in the BUSINESSATTRIBUTES table, always under ID
 * "1", through the Database helper. The table is created after the bean is constructed if it does
 * not exist. Reads turn any error into an empty result and writes log a warning, so callers never
 * get an exception from these methods.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.common.Database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class BusinessAttributesRepository {
    private final Database database;

    /**
     * ID is the primary key, so a second insert for row 1 fails and only logs a warning; use
     * update to change a stored flag.
     */
    public void insert(boolean shouldResendToServer) {

        try {
            database.executePrepared(
                    BusinessAttributesRepositoryQueries.SQL_INSERT,
                    "1",
                    shouldResendToServer);
        } catch (Exception exception) {
            log.warn("Cannot insert shouldResendToServer {} because exist", shouldResendToServer);
            //todo can do update
        }
    }

    public Optional<Boolean> getResendToServer() {

        try (Statement statement = database.createStatement()) {

            var query = BusinessAttributesRepositoryQueries.getFirst("1");
            var resultSet = statement.executeQuery(query);
            var data = Optional.<Boolean>empty();
            // If several rows were returned the last one would win, but the primary key allows at
            // most one row for ID 1.
            while (resultSet.next()) {
                data = getResendToServer(resultSet);
            }
            return data;
        }
        catch (Exception e) {

            return Optional.empty();
        }
    }

    public void update( boolean shouldResendToServer) {
        try {
            database.executePrepared(
                    BusinessAttributesRepositoryQueries.SQL_UPDATE,
                    shouldResendToServer, "1"
            );
        } catch (Exception exception) {
            log.warn("Cannot insert shouldResendToServer", exception);
        }
    }

    @PostConstruct
    public void init() throws SQLException {
        createTableIfNotExist();
    }

    private Optional<Boolean> getResendToServer(ResultSet resultSet) {
        String dtoContent = null;
        Boolean result;
        try {
            // Column 2 is CONTENT. Boolean.valueOf gives true only for the text "true", ignoring
            // case, so any other text or null reads as false.
            dtoContent = resultSet.getString(2);
            result = Boolean.valueOf(dtoContent);
        } catch (Exception e) {
            log.error("Corrupted content {}", dtoContent);
            return Optional.empty();
        }
        return Optional.of(result);
    }


    private void createTableIfNotExist() throws SQLException {
        boolean tableExist = database.isTableExist(BusinessAttributesRepositoryQueries.TABLE_NAME);
        if (!tableExist) {
            database.execute(BusinessAttributesRepositoryQueries.SQL_CREATE_TABLE);
        }
    }
}
