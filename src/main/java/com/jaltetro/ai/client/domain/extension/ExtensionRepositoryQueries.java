/*
 * SQL text for the EXTENSION table, which holds an ID key and a one-bit CONTENT flag. The insert
 * and update placeholders are bound as prepared statements. getOne and deleteOne instead put the
 * id in place of every '?' as plain text, so getOne("1") ends with WHERE ID = 1.
 */
package com.jaltetro.ai.client.domain.extension;

public class ExtensionRepositoryQueries {

	final static String TABLE_NAME = "EXTENSION";

	final static String SQL_CREATE_TABLE =
            "  CREATE TABLE EXTENSION\n" +
            "  (ID LONG NOT NULL PRIMARY KEY, CONTENT BIT)\n";

	final static String SQL_SELECT_ALL =
            "  SELECT ID, CONTENT\n" +
            "  FROM EXTENSION\n" +
            "  ORDER BY ID\n";

	final static String SQL_INSERT =
            "  INSERT INTO EXTENSION\n" +
            "  (ID, CONTENT)\n" +
            "  VALUES (?, ?)\n";

	final static String SQL_UPDATE =
            "  UPDATE EXTENSION\n" +
            "  SET CONTENT = ? WHERE ID = ?\n";

	final static String SQL_DELETE_ALL =
            "  DELETE FROM EXTENSION\n";

	final static String SQL_GET_ONE =
            "  SELECT ID, CONTENT\n" +
            "  FROM EXTENSION\n" +
            "  WHERE ID = ?\n";

	final static String SQL_DELETE_ONE = 
            "  DELETE FROM EXTENSION WHERE ID = ?\n";

    public static String deleteOne(String id) {
        return SQL_DELETE_ONE.replace("?", id);
    }

    public static String getOne(String id) {
        return SQL_GET_ONE.replace("?", id);
    }

}
