package com.jaltetro.ai.client.domain.function.publisher;

import ai.kyp.common.domain.processing.model.RawDataProto;

import com.google.protobuf.ByteString;
import com.jaltetro.ai.client.common.Database;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionMouse;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.http.client.MockClientHttpRequest;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.ExpectedCount;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withServerError;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

class FunctionSenderTest {

    private static final String URL = "http://backend/api/functions";
    private static final UUID AGENT = UUID.randomUUID();

    @TempDir
    Path folder;

    private final Configuration configuration = new Configuration();
    private final ConfigurationProvider configurationProvider = mock(ConfigurationProvider.class);
    private final RestTemplate restTemplate = new RestTemplate();
    private final MockRestServiceServer server = MockRestServiceServer.bindTo(restTemplate).build();
    private PublishingFunctionRepository repository;
    private PublishingFunctionStore store;
    private FunctionPublisher publisher;
    private FunctionSender sender;

    @BeforeEach
    void setUp() throws Exception {
        UserData user = new UserData();
        user.setUserName("anna");
        user.setAgentUuid(AGENT);
        configuration.setUser(user);
        when(configurationProvider.getConfiguration()).thenReturn(Optional.of(configuration));

        repository = new PublishingFunctionRepository(
                new Database(folder.resolve("db").toString(), ""), ObjectMapperConfig.getObjectMapper());
        repository.init();
        PublishingFunctionQueue queue = new PublishingFunctionQueue();
        ReflectionTestUtils.setField(queue, "queueSize", 1);
        store = new PublishingFunctionStore(queue, repository, null, null, null, null, configurationProvider, null, null, null);
        ReflectionTestUtils.setField(store, "bufferSize", 2);

        OsParametersProvider os = new OsParametersProvider();
        VersionInfoService version = new VersionInfoService();
        publisher = new FunctionPublisher(store, configurationProvider, os, version, mock(FunctionScreenshotHandler.class));
        EndpointsProvider endpoints = new EndpointsProvider(configurationProvider);
        ReflectionTestUtils.setField(endpoints, "functionsEndpoint", URL);
        sender = new FunctionSender(store, configurationProvider, endpoints, new HeadersProvider(os, version),
                new RestCaller(restTemplate));
    }

    @Test
    void sendsQueuedThenSavedFunctionsAsRawDataKeepingFailedOnesInTheDatabase() {
        Function first = function();
        Function second = function();
        Function third = function();
        List<RawDataProto> received = new ArrayList<>();
        server.expect(requestTo(URL)).andRespond(withServerError());
        server.expect(ExpectedCount.times(3), requestTo(URL))
                .andExpect(header("Content-Type", "application/x-protobuf"))
                .andExpect(header("agent-uuid", AGENT.toString()))
                .andExpect(request -> received.add(
                        RawDataProto.parseFrom(((MockClientHttpRequest) request).getBodyAsBytes())))
                .andRespond(withSuccess());

        publisher.publish(first);
        FunctionDto firstDto = store.getFunctionToPublish().get().getFunctionDto();
        firstDto.setScreenshotContentRaw(new byte[]{1, 2});
        firstDto.setScreenshotFormat("png");
        publisher.publish(second); // the queue holds one, so the first goes to the database
        sender.send(); // the second fails and joins it there
        assertEquals(2, repository.getCount());

        publisher.publish(third);
        sender.send();

        server.verify();
        assertEquals(0, repository.getCount());
        assertEquals(List.of(third.getUuid(), first.getUuid(), second.getUuid()),
                received.stream().map(data -> uuid(data.getFunction().getUuid())).toList());
        RawDataProto fromDb = received.get(1);
        assertEquals("MOUSE", fromDb.getFunction().getFunctionType());
        assertEquals(first.getStart().getEpochSecond(), fromDb.getFunction().getStart().getSeconds());
        assertEquals("anna", fromDb.getMetadata().getUsername());
        assertEquals(AGENT, uuid(fromDb.getMetadata().getAgentUuid()));
        assertEquals(uuid(received.get(0).getIterationUuid()), uuid(fromDb.getIterationUuid()));
        assertEquals(ByteString.copyFrom(new byte[]{1, 2}), fromDb.getScreenshotContent());
        assertEquals("png", fromDb.getScreenshotFormat());
    }

    @Test
    void sendsNothingWithoutConfigurationOrWhileSendingIsDisabled() {
        publisher.publish(function());

        configuration.setFunctionSendingDisabled(true);
        sender.send();
        when(configurationProvider.getConfiguration()).thenReturn(Optional.empty());
        sender.send();

        server.verify();
        assertTrue(store.getFunctionToPublish().isPresent());
        assertEquals(0, repository.getCount());
    }

    @Test
    void databaseKeepsOnlyTheNewestFunctionsWithinTheBufferSize() {
        List<Function> functions = List.of(function(), function(), function(), function());
        functions.forEach(publisher::publish); // the first three are pushed out of the queue

        assertEquals(2, repository.getCount());
        assertEquals(functions.get(1).getUuid(), store.getFunctionFromDb().get().getFunctionDto().getFunction().getUuid());
    }

    private static Function function() {
        Message message = new Message();
        message.setTimestamp(Instant.parse("2026-12-01T10:00:00Z"));
        message.setApplicationType(ApplicationType.WHITELIST);
        return new FunctionMouse(message, List.of(message));
    }

    private static UUID uuid(ByteString bytes) {
        ByteBuffer buffer = bytes.asReadOnlyByteBuffer();
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
