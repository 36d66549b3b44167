package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesReloader;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesRepository;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesSender;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsProvider;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Starts the pipes to the recorder, the browser extension and the OCR engine, each in its own
 * thread, once the program is ready.
 */
@Component
@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
@RequiredArgsConstructor
class NamedPipeStarter {
    private final LowLevelPipeClient lowLevelPipeClient;
    private final BusinessAttributesReloader businessAttributesReloader;
    private final ConfigurationProvider configurationProvider;
    private final BusinessAttributesSender businessAttributesSender;
    private final BusinessAttributesRepository businessAttributesRepository;
    private final ExtensionDefinitionsProvider extensionDefinitionsProvider;
    private final OsParametersProvider osParametersProvider;
    private final NamedPipeClientOcrInputRunnable ocrInputRunnable;

    @Value("${app.pipes.business-config-in-prefix}")
    private String businessConfigInPrefix;

    @Value("${app.pipes.business-config-out-prefix}")
    private String businessConfigOutPrefix;

    @EventListener(ApplicationReadyEvent.class)
    void start() {
        start("low-level-pipe", lowLevelPipeClient);
        start("business-config-receiver", new BusinessConfigReceiverRunnable(businessAttributesReloader,
                configurationProvider, businessAttributesSender, businessAttributesRepository, businessConfigInPrefix,
                osParametersProvider));
        start("business-config-sender", new BusinessConfigSenderRunnable(osParametersProvider,
                extensionDefinitionsProvider, businessConfigOutPrefix));
        start("ocr-input", ocrInputRunnable);
        start("ocr-output", new NamedPipeClientOcrOutputRunnable());
    }

    private static void start(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }
}
