/*
 * Checks that the resend flag kept in the embedded database keeps its first inserted value until
 * update() changes it.
 */
package com.jaltetro.ai.client.domain.extension;

import com.jaltetro.ai.client.common.Database;

import java.nio.file.Path;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BusinessAttributesRepositoryTest {

    /**
     * JUnit supplies a new temporary folder for each test, so the database starts empty.
     */
    @TempDir
    Path folder;

    @Test
    void resendFlagIsInsertedOnceThenUpdated() throws Exception {
        BusinessAttributesRepository repository = new BusinessAttributesRepository(new Database(folder.resolve("db").toString(), ""));
        // init() runs before any read or write on the repository.
        repository.init();
        assertEquals(Optional.empty(), repository.getResendToServer());

        // The second insert does not change the stored value, so true from the first insert
        // remains.
        repository.insert(true);
        repository.insert(false);
        assertEquals(Optional.of(true), repository.getResendToServer());

        repository.update(false);
        assertEquals(Optional.of(false), repository.getResendToServer());
    }
}
