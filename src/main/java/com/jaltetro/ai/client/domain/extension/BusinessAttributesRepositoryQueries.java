/*
 * SQL text for a one-table flag store with an ID primary key and a CONTENT bit column. Prepared
 * calls bind the ? placeholders. getFirst and deleteOne instead replace every ? with the id text
 * itself, so the id must already be a valid SQL literal such as "1".
 */
package com.jaltetro.ai.client.domain.extension;

public class BusinessAttributesRepositoryQueries {
    public static String deleteOne(String id) {
        return SQL_DELETE_ONE.replace("?", id);
    }

    public static String getFirst(String id) {
        return SQL_GET_ONE.replace("?", id);
    }

    static final String TABLE_NAME = "BUSINESSATTRIBUTES";

    static final String SQL_CREATE_TABLE = """
      CREATE TABLE BUSINESSATTRIBUTES
      (ID LONG NOT NULL PRIMARY KEY, CONTENT BIT)
    """;

    static final String SQL_SELECT_ALL = """
      SELECT ID, CONTENT
      FROM BUSINESSATTRIBUTES
      ORDER BY ID
    """;

    static final String SQL_INSERT = """
      INSERT INTO BUSINESSATTRIBUTES
      (ID, CONTENT)
      VALUES (?, ?)
    """;

    static final String SQL_UPDATE = """
      UPDATE BUSINESSATTRIBUTES
      SET CONTENT = ? WHERE ID = ?
    """;

    static final String SQL_DELETE_ALL = """
      DELETE FROM BUSINESSATTRIBUTES
    """;

    static final String SQL_GET_ONE = """
      SELECT ID, CONTENT
      FROM BUSINESSATTRIBUTES
      WHERE ID = ?
    """;

    static final String SQL_DELETE_ONE = """
      DELETE FROM BUSINESSATTRIBUTES WHERE ID = ?
    """;
}
