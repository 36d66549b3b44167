package com.jaltetro.ai.client.common;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.extern.slf4j.Slf4j;
import org.h2.tools.DeleteDbFiles;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The embedded H2 file database behind the repositories, reached through one shared connection.
 * Contents are encrypted with AES when app.database.encryption-key is set; the AES key is the
 * SHA-256 of that setting.
 */
@Slf4j
@Component
public class Database {

    private static final String AES_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH_BITS = 128;
    private static final String SQL_TABLE_EXISTS =
            "SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = ?";
    private static final String SQL_COLUMN_EXISTS =
            "SELECT 1 FROM INFORMATION_SCHEMA.COLUMNS WHERE COLUMN_NAME = ?";

    private static SecretKey aesKey;

    private final Path path;
    private final boolean encrypted;
    private volatile Connection connection;

    public Database(@Value("${app.database.path}") String path,
                    @Value("${app.database.encryption-key:}") String encryptionKey) throws NoSuchAlgorithmException, SQLException {
        this.path = Paths.get(path).toAbsolutePath();
        this.encrypted = !encryptionKey.isEmpty();
        if (encrypted) {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
            aesKey = new SecretKeySpec(key, "AES");
        }
        connect();
    }

    public static String encryptAes(String plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return Base64.getEncoder().encodeToString(result);
    }

    public static String decryptAes(String encoded) throws GeneralSecurityException {
        byte[] data = Base64.getDecoder().decode(encoded);
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, aesKey, new GCMParameterSpec(TAG_LENGTH_BITS, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    public void execute(String sql) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    /**
     * Runs the SQL with the parameters in placeholder order; true when a result row came back.
     */
    public boolean executePrepared(String sql, Object... params) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            return statement.execute() && statement.getResultSet().next();
        }
    }

    public Statement createStatement() throws SQLException {
        return connection.createStatement();
    }

    public boolean isTableExist(String tableName) throws SQLException {
        return executePrepared(SQL_TABLE_EXISTS, tableName);
    }

    public boolean isColumnExist(String columnName) throws SQLException {
        return executePrepared(SQL_COLUMN_EXISTS, columnName);
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    /**
     * With encryption on, deletes the database files (written before encryption was switched on)
     * and opens a new, empty database; true once done. Without encryption there is nothing to
     * replace, so false.
     */
    public synchronized boolean deleteNonEncryptedDb() throws SQLException {
        if (!encrypted) {
            return false;
        }
        connection.close();
        DeleteDbFiles.execute(path.getParent().toString(), path.getFileName().toString(), true);
        connect();
        log.info("Non encrypted database deleted, new database created");
        return true;
    }

    public synchronized void defrag() {
        try {
            execute("SHUTDOWN DEFRAG");
            connect();
        } catch (SQLException exception) {
            log.error("Cannot defrag database", exception);
        }
    }

    private void connect() throws SQLException {
        connection = DriverManager.getConnection("jdbc:h2:file:" + path);
    }
}
