package com.jaltetro.ai.client.domain.imagerepresentative;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.common.Database;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMapping;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * Keeps the view-name mappings as JSON, one row per view name and application.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ImageRepresentativeRepository {

    private static final String TABLE_NAME = "IMAGE_REPRESENTATIVE";
    private static final String SQL_CREATE_TABLE =
            "CREATE TABLE IMAGE_REPRESENTATIVE (VIEW_NAME VARCHAR NOT NULL, APPLICATION VARCHAR NOT NULL, "
                    + "CONTENT VARCHAR, PRIMARY KEY (VIEW_NAME, APPLICATION))";
    private static final String SQL_INSERT =
            "INSERT INTO IMAGE_REPRESENTATIVE (VIEW_NAME, APPLICATION, CONTENT) VALUES (?, ?, ?)";
    private static final String SQL_UPDATE =
            "UPDATE IMAGE_REPRESENTATIVE SET CONTENT = ? WHERE VIEW_NAME = ? AND APPLICATION = ?";
    private static final String SQL_SELECT_ALL =
            "SELECT CONTENT FROM IMAGE_REPRESENTATIVE ORDER BY APPLICATION, VIEW_NAME";
    private static final String SQL_DELETE_ONE =
            "DELETE FROM IMAGE_REPRESENTATIVE WHERE VIEW_NAME = ? AND APPLICATION = ?";
    private static final String SQL_DELETE_ALL = "DELETE FROM IMAGE_REPRESENTATIVE";

    private final Database database;
    private final ObjectMapper objectMapper;

    public void insert(ViewNameMapping viewNameMapping) {
        try {
            database.executePrepared(SQL_INSERT, viewNameMapping.getName(), viewNameMapping.getApplication(),
                    objectMapper.writeValueAsString(viewNameMapping));
        } catch (Exception exception) {
            log.warn("Cannot insert view name {}", viewNameMapping.getName(), exception);
        }
    }

    public void update(ViewNameMapping viewNameMapping) {
        try {
            database.executePrepared(SQL_UPDATE, objectMapper.writeValueAsString(viewNameMapping),
                    viewNameMapping.getName(), viewNameMapping.getApplication());
        } catch (Exception exception) {
            log.warn("Cannot update view name {}", viewNameMapping.getName(), exception);
        }
    }

    /**
     * The stored mapping with the same view name and application; null when there is none.
     */
    public ViewNameMapping getOne(ViewNameMapping viewNameMapping) {
        return getAll().stream()
                .filter(stored -> Objects.equals(stored.getName(), viewNameMapping.getName())
                        && Objects.equals(stored.getApplication(), viewNameMapping.getApplication()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Rows that cannot be read are skipped; a failed query gives an empty list.
     */
    public List<ViewNameMapping> getAll() {
        List<ViewNameMapping> result = new ArrayList<>();
        try (Statement statement = database.createStatement()) {
            ResultSet resultSet = statement.executeQuery(SQL_SELECT_ALL);
            while (resultSet.next()) {
                try {
                    result.add(objectMapper.readValue(resultSet.getString(1), ViewNameMapping.class));
                } catch (Exception exception) {
                    log.error("Corrupted view name content {}", resultSet.getString(1));
                }
            }
        } catch (Exception exception) {
            log.warn("Cannot read view names", exception);
        }
        return result;
    }

    public void deleteOne(ViewNameMapping viewNameMapping) {
        try {
            database.executePrepared(SQL_DELETE_ONE, viewNameMapping.getName(), viewNameMapping.getApplication());
        } catch (Exception exception) {
            log.warn("Cannot delete view name {}", viewNameMapping.getName(), exception);
        }
    }

    public void deleteAll() {
        try {
            database.execute(SQL_DELETE_ALL);
        } catch (Exception exception) {
            log.warn("Cannot delete view names", exception);
        }
    }

    @PostConstruct
    public void init() throws SQLException {
        if (!database.isTableExist(TABLE_NAME)) {
            database.execute(SQL_CREATE_TABLE);
        }
    }
}
