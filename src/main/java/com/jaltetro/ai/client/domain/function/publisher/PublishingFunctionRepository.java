/*
 * Keeps publishing functions in the PUBLISHING_FUNCTIONS table through the shared Database,
 * storing each function's content as text (AES-encrypted when the database is encrypted), its
 * screenshot as raw bytes and its user UUID. At startup init creates the table, adds the
 * screenshot column if missing and seeds an in-memory ID counter from the highest stored ID, so
 * insert must not run before init. Reads go through getLast, which decrypts and parses one row,
 * deletes rows that fail and then queries again. Most methods log failures and return a default
 * (0, false, null or empty) instead of throwing.
 */
package com.jaltetro.ai.client.domain.function.publisher;

import static com.jaltetro.ai.client.domain.function.publisher.PublishingFunctionRepositoryQueries.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.common.Database;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;

import jakarta.validation.constraints.NotNull;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class PublishingFunctionRepository {

  private static final Logger log = LoggerFactory.getLogger(PublishingFunctionRepository.class);

  private final Database database;
  private final ObjectMapper objectMapper;
  /**
   * Next ID to hand out; it is set only by initializeNextId, so it stays null until init has run,
   * and AtomicLong gives concurrent inserts distinct IDs.
   */
  private AtomicLong nextId;

  /**
   * Returns 0 both for an empty table and for any failure, so callers cannot tell the two apart.
   */
  public int getCount() {

    try (Statement statement = database.createStatement()) {
      ResultSet result = statement.executeQuery(SQL_COUNT);

      result.next();
      return result.getInt(1);
    } catch (Exception exception) {
      log.warn("Cannot count functions", exception);
    }

    return 0;
  }

  /**
   * Returns null when the text does not parse as a FunctionDto, and the exception itself is not
   * logged; setFunction then fails on that null, which sends the row to the delete path.
   */
  public FunctionDto parseFunctionFromDb(String functionContentDb) {
    try {
      return objectMapper.readValue(functionContentDb, FunctionDto.class);
    } catch (Exception e) {
      log.error("There is problem to parse function from DB. Try to parse by deprecated model");
    }

    return null;
  }

  @PostConstruct
  void init() throws SQLException {
    createTableIfNotExist();
    addColumnIfNotExist();
    initializeNextId();
  }

  boolean isFunctionPresent(Long id) {

    try {
      return database.executePrepared(SQL_SELECT_ONE, id);
    } catch (Exception exception) {
      log.warn("Cannot check function existence", exception);
    }

    return false;
  }

  void insert(PublishingFunction function) {
    try {
      // The ID is taken before the write and is not given back on failure, so a failed insert
      // leaves a gap in the IDs.
      long id = nextId.getAndIncrement();
      byte[] screenshot = function.getFunctionDto().getScreenshotContentRaw();

      String data = "";
      // The same isEncrypted check decides whether getPublishingFunction decrypts column 2 when
      // reading.
      if (database.isEncrypted()) {
        data = Database.encryptAes(function.getFunctionDtoContentNoScreenshot());
      } else {
        data = function.getFunctionDtoContentNoScreenshot();
      }

      database.executePrepared(SQL_INSERT, id, data, screenshot, function.getUserUuid());
      // Set only after the insert succeeded, so a failed insert leaves the function without an
      // entity ID.
      function.setEntityId(id);
    } catch (Exception exception) {
      log.warn("Cannot insert function", exception);
    }
  }

  void delete(Long id) {
    try {
      database.executePrepared(SQL_DELETE_ONE, id);
    } catch (Exception exception) {
      log.error("Cannot delete function", exception);
    }
  }

  Optional<PublishingFunction> getLast() {
    try (Statement statement = database.createStatement()) {
      return getFunctionFromDb(statement);
    } catch (Exception exception) {
      log.warn("Cannot obtain function from DB", exception);
    }

    return Optional.empty();
  }

  boolean deleteNonEncryptedDb() {
    try {
      return database.deleteNonEncryptedDb();
    } catch (Exception e) {
      log.error(e.getMessage());
    }
    return false;
  }

  /**
   * Keeps the rows with the dbSize highest IDs; with 12 rows and dbSize 9 the count check passes
   * and the 3 lowest IDs are deleted, with 8 rows nothing runs, and a failed count (0) also skips
   * the delete.
   */
  void removeOldest(int dbSize) {
    if (getCount() >= dbSize) {
      try {
        database.executePrepared(SQL_DELETE_OLDEST, dbSize);
      } catch (Exception exception) {
        log.warn("Cannot remove latest functions", exception);
      }
    }
  }

  /**
   * Unlike the other methods, exceptions from defrag are not caught here.
   */
  void defrag() {
    database.defrag();
  }

  @NotNull
  private Optional<PublishingFunction> getFunctionFromDb(Statement statement) throws SQLException {
    // The counter is incremented before the check, so at most 99 rows are read before giving up.
    int numberOfRetries = 0;
    final int iterationLimit = 100;

    Optional<PublishingFunction> function;

    do {
      if (++numberOfRetries >= iterationLimit) {
        log.error("More than 100 records broken in DB");
        return Optional.empty();
      }

      ResultSet resultSet = statement.executeQuery(SQL_SELECT_TOP);

      if (!resultSet.next()) {
        return Optional.empty();
      }

      // Empty means the row failed to load and getPublishingFunction has already tried to delete
      // it, so the loop queries again.
      function = getPublishingFunction(resultSet);

      if (function.isPresent()) {
        // This flag makes PublishingFunctionStore.finalizePublishing delete the row by ID instead
        // of touching the queue.
        function.get().setSavedInDb(true);
        return function;
      }

    } while (function.isEmpty());

    return Optional.empty();
  }

  private Optional<PublishingFunction> getPublishingFunction(ResultSet resultSet) {
    // Declared outside the try so the broken-function log can show what was read; it stays empty
    // if decryption itself failed.
    String dtoContent = "";
    try {
      PublishingFunction function = new PublishingFunction();
      // Columns are read by position: 1 ID, 2 CONTENT, 3 SCREENSHOT, 4 USER_UUID, matching
      // SQL_SELECT_TOP.
      function.setEntityId(resultSet.getLong(1));

      if (database.isEncrypted()){
        dtoContent = Database.decryptAes(resultSet.getString(2));
      }else{
        dtoContent = resultSet.getString(2);
      }

      setFunction(resultSet, dtoContent, function);

      return Optional.of(function);
    } catch (Exception exception) {
      log.error("Cannot parse function {}", exception);
      log.warn("Broken function {}", dtoContent);

      // Deletes one row with SQL_DELETE_TOP; either way the caller gets empty and decides whether
      // to query again.
      try (Statement statement = database.createStatement()) {
        statement.execute(SQL_DELETE_TOP);
      } catch (Exception exceptionTop) {
        log.error("Cannot delete top function from DB", exceptionTop);
        return Optional.empty();
      }
    }

    return Optional.empty();
  }

  private void setFunction(ResultSet resultSet, String dtoContent, PublishingFunction function)
      throws SQLException {
    // A null dto from a parse failure throws on the next line and is handled by the caller's
    // catch.
    FunctionDto dto = parseFunctionFromDb(dtoContent);
    dto.setScreenshotContentRaw(resultSet.getBytes(3));

    function.setFunctionDto(dto);
    function.setUserUuid(resultSet.getString(4));
  }

  private void createTableIfNotExist() throws SQLException {
    if (!database.isTableExist(TABLE_NAME)) {
      database.execute(SQL_CREATE_TABLE);
    }
  }

  private void addColumnIfNotExist() throws SQLException {
    // Adds SCREENSHOT to a table that lacks it; a table made by SQL_CREATE_TABLE already has it.
    if (!database.isColumnExist(SCREENSHOT_COLUMN)) {
      database.execute(SQL_ADD_COLUMN);
    }
  }

  private void initializeNextId() throws SQLException {

    try (Statement statement = database.createStatement()) {
      ResultSet result = statement.executeQuery(SQL_SELECT_MAX_ID);

      // MAX(ID) returns a row even for an empty table, and getLong reads its SQL NULL as 0, so an
      // empty table starts at 1; for example a highest ID of 41 gives 42.
      if (!result.next()) {
        nextId = new AtomicLong(0);
      } else {
        nextId = new AtomicLong(result.getLong(1) + 1);
      }
    }
  }
}
