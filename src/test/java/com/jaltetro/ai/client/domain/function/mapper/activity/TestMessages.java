package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.IdleThreshold;
import com.jaltetro.ai.client.domain.configuration.model.SamplingConfiguration;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.data.MessageType;

import java.time.Instant;
import java.util.Optional;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

final class TestMessages {

    static final Instant T0 = Instant.parse("2024-05-02T08:00:00Z");

    static Message message(MessageType type, long millis) {
        Message message = new Message();
        message.setType(type);
        message.setTimestamp(T0.plusMillis(millis));
        message.setApplication("chrome.exe");
        message.setViewName("Orders");
        message.setApplicationType(ApplicationType.WHITELIST);
        return message;
    }

    /** Idle after 10 s, samples every 60 s; without sampling, idle gaps between 1 and 5 s. */
    static ConfigurationProvider configurationProvider(boolean sampling) {
        Configuration configuration = new Configuration();
        configuration.setSamplingConfiguration(sampling ? new SamplingConfiguration(10, 60) : null);
        configuration.setIdleThreshold(new IdleThreshold(1000, 5000));
        ConfigurationProvider provider = mock(ConfigurationProvider.class);
        when(provider.getConfiguration()).thenReturn(Optional.of(configuration));
        return provider;
    }

    private TestMessages() {}
}
