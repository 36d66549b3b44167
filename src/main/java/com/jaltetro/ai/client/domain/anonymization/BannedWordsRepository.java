package com.jaltetro.ai.client.domain.anonymization;

import com.fasterxml.jackson.databind.ObjectMapper;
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
 * Keeps the last banned-words response as JSON in the row with ID 1 of BANNED_WORDS.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class BannedWordsRepository {

    private static final String TABLE_NAME = "BANNED_WORDS";
    private static final String SQL_CREATE_TABLE =
            "CREATE TABLE BANNED_WORDS (ID LONG NOT NULL PRIMARY KEY, CONTENT VARCHAR)";
    private static final String SQL_MERGE =
            "MERGE INTO BANNED_WORDS (ID, CONTENT) KEY (ID) VALUES (1, ?)";
    private static final String SQL_GET_ONE =
            "SELECT CONTENT FROM BANNED_WORDS WHERE ID = 1";

    private final Database database;
    private final ObjectMapper objectMapper;

    public void insertOrUpdate(AnonymizationBannedWordsResponse bannedWords) {
        try {
            database.executePrepared(SQL_MERGE, objectMapper.writeValueAsString(bannedWords));
        } catch (Exception exception) {
            log.warn("Cannot store banned words", exception);
        }
    }

    /**
     * Empty when nothing is stored or the stored content cannot be read.
     */
    public Optional<AnonymizationBannedWordsResponse> getBannedWords() {
        try (Statement statement = database.createStatement()) {
            ResultSet resultSet = statement.executeQuery(SQL_GET_ONE);
            if (!resultSet.next()) {
                return Optional.empty();
            }
            return Optional.of(objectMapper.readValue(resultSet.getString(1), AnonymizationBannedWordsResponse.class));
        } catch (Exception exception) {
            log.warn("Cannot read banned words", exception);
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
