/*
 * Holds the SQL text that PublishingFunctionRepository runs against its single table, whose
 * columns are ID, CONTENT, SCREENSHOT and USER_UUID.
 */
package com.jaltetro.ai.client.domain.function.publisher;

class PublishingFunctionRepositoryQueries {
  static final String TABLE_NAME = "PUBLISHING_FUNCTIONS";
  static final String SCREENSHOT_COLUMN = "SCREENSHOT";

  static final String SQL_TRUNCATE = "TRUNCATE TABLE PUBLISHING_FUNCTIONS";

  /**
   * ID has no default because the repository's counter assigns it.
   */
  static final String SQL_CREATE_TABLE =
      """
      CREATE TABLE PUBLISHING_FUNCTIONS
      (ID LONG NOT NULL PRIMARY KEY, CONTENT VARCHAR, SCREENSHOT BLOB, USER_UUID VARCHAR)
    """;

  /**
   * IF NOT EXISTS turns this into a no-op when the column is already there.
   */
  static final String SQL_ADD_COLUMN =
      """
      ALTER TABLE PUBLISHING_FUNCTIONS ADD COLUMN IF NOT EXISTS SCREENSHOT BLOB;
      """;

  /**
   * Yields one row even for an empty table, holding NULL.
   */
  static final String SQL_SELECT_MAX_ID =
      """
      SELECT MAX(ID)
      FROM PUBLISHING_FUNCTIONS
    """;

  /**
   * The column order here sets the positions read in getPublishingFunction.
   */
  static final String SQL_SELECT_TOP =
      """
      SELECT TOP 1 ID, CONTENT, SCREENSHOT, USER_UUID
      FROM PUBLISHING_FUNCTIONS
    """;

  static final String SQL_SELECT_ALL =
      """
      SELECT ID, CONTENT,SCREENSHOT, USER_UUID
      FROM PUBLISHING_FUNCTIONS
      ORDER BY ID
    """;

  static final String SQL_SELECT_ONE =
      """
      SELECT 1
      FROM PUBLISHING_FUNCTIONS
      WHERE ID = ?
    """;

  /**
   * insert binds the parameters in order: ID, content, screenshot bytes, user UUID.
   */
  static final String SQL_INSERT =
      """
      INSERT INTO PUBLISHING_FUNCTIONS
      (ID, CONTENT, SCREENSHOT, USER_UUID)
      VALUES (?, ?, ?, ?)
    """;

  static final String SQL_DELETE_ONE =
      """
      DELETE FROM PUBLISHING_FUNCTIONS
      WHERE ID = ?
    """;

  static final String SQL_DELETE_TOP =
      """
      DELETE FROM PUBLISHING_FUNCTIONS LIMIT 1
    """;

  /**
   * The subquery sorts IDs from highest down, skips the first ? of them and selects the rest for
   * deletion, with LIMIT -1 placing no cap on their number; for example IDs 1 to 12 with ? = 9
   * delete 1, 2 and 3.
   */
  static final String SQL_DELETE_OLDEST =
      """
      DELETE FROM PUBLISHING_FUNCTIONS
      WHERE ID IN
      (SELECT ID
      FROM PUBLISHING_FUNCTIONS
      ORDER BY ID DESC
      LIMIT -1
      OFFSET ?)
    """;

  static final String SQL_COUNT =
      """
      SELECT COUNT(1)
      FROM PUBLISHING_FUNCTIONS
    """;
}
