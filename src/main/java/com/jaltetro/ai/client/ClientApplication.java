package com.jaltetro.ai.client;

import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientOcrInputRunnable;

import java.util.concurrent.Executor;

import nu.pattern.OpenCV;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@SpringBootApplication
@EnableScheduling
@EnableAsync
public class ClientApplication {

    public static void main(String[] args) {
        OpenCV.loadLocally();
        SpringApplication.run(ClientApplication.class, args);
    }

    @Bean
    public Executor receiveScreenshotThreadAsyncExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setThreadNamePrefix("receive-screenshot-");
        return executor;
    }

    @Bean
    @ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
    public NamedPipeClientOcrInputRunnable ocrInputRunnable() {
        return new NamedPipeClientOcrInputRunnable("InputOcr");
    }
}
