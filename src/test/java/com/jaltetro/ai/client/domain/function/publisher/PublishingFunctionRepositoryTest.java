package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.common.Database;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;
import com.jaltetro.ai.client.domain.function.model.FunctionMouse;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;

import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PublishingFunctionRepositoryTest {

    @TempDir
    Path folder;

    private Database database;
    private PublishingFunctionRepository repository;

    @BeforeEach
    void setUp() throws Exception {
        database = new Database(folder.resolve("db").toString(), "");
        repository = new PublishingFunctionRepository(database, ObjectMapperConfig.getObjectMapper());
        repository.init();
    }

    @Test
    void storesAndReadsBackAFunctionWithItsScreenshot() {
        PublishingFunction function = function("user-1");
        function.getFunctionDto().setScreenshotContentRaw(new byte[]{1, 2, 3});

        repository.insert(function);
        Optional<PublishingFunction> read = repository.getLast();

        assertTrue(read.isPresent());
        assertTrue(read.get().isSavedInDb());
        assertEquals(function.getEntityId(), read.get().getEntityId());
        assertEquals("user-1", read.get().getUserUuid());
        assertInstanceOf(FunctionMouse.class, read.get().getFunctionDto().getFunction());
        assertArrayEquals(new byte[]{1, 2, 3}, read.get().getFunctionDto().getScreenshotContentRaw());
    }

    @Test
    void removeOldestKeepsTheNewestRows() {
        for (int i = 0; i < 5; i++) {
            repository.insert(function("user-" + i));
        }

        repository.removeOldest(3);

        assertEquals(3, repository.getCount());
        assertEquals("user-2", repository.getLast().get().getUserUuid());
    }

    @Test
    void brokenRowIsDeletedAndTheNextOneIsRead() throws Exception {
        database.executePrepared(PublishingFunctionRepositoryQueries.SQL_INSERT, 0L, "{broken", null, "broken");
        repository.insert(function("user-ok"));

        Optional<PublishingFunction> read = repository.getLast();

        assertEquals("user-ok", read.get().getUserUuid());
        assertEquals(1, repository.getCount());
    }

    private static PublishingFunction function(String userUuid) {
        Message message = new Message();
        message.setTimestamp(Instant.parse("2026-12-01T10:00:00Z"));
        message.setApplicationType(ApplicationType.WHITELIST);
        FunctionDto dto = new FunctionDto();
        dto.setFunction(new FunctionMouse(message, List.of(message)));
        PublishingFunction function = new PublishingFunction();
        function.setFunctionDto(dto);
        function.setUserUuid(userUuid);
        return function;
    }
}
