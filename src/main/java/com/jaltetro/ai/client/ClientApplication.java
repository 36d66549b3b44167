package com.jaltetro.ai.client;

import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientOcrInputRunnable;

import java.util.concurrent.Executor;

import nu.pattern.OpenCV;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.core.task.SyncTaskExecutor;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
@EnableAsync
public class ClientApplication {

    public static void main(String[] args) {
        OpenCV.loadLocally();
        SpringApplication.run(ClientApplication.class, args);
    }

    /**
     * Stores each screenshot on the recorder pipe's thread, so a screenshot that the recorder writes right
     * before its event is there when that event's function is published.
     */
    @Bean
    public Executor receiveScreenshotThreadAsyncExecutor() {
        return new SyncTaskExecutor();
    }

    @Bean
    @ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
    public NamedPipeClientOcrInputRunnable ocrInputRunnable() {
        return new NamedPipeClientOcrInputRunnable("InputOcr");
    }
}
