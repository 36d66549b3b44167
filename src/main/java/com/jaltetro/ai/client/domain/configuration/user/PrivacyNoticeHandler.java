/*
 * Periodically reads the user from the current configuration and, when that user's privacy notice
 * is explicitly not acknowledged, opens the privacy-notice page for the member through the
 * recorder notifier. The privacyNoticeShown flag, held in this component, keeps the page from
 * opening again during the component's lifetime, even if a later configuration reports false
 * again.
 */
package com.jaltetro.ai.client.domain.configuration.user;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.infrastructure.recorder.RecorderNotifier;

import java.util.UUID;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class PrivacyNoticeHandler {

    private static final Logger log = LoggerFactory.getLogger(PrivacyNoticeHandler.class);

    private final RecorderNotifier recorderNotifier;
    private final EndpointsProvider endpointsProvider;
    private final ConfigurationProvider configurationProvider;

    private boolean privacyNoticeShown = false;

    /**
     * Waits 100000 ms (100 s) between the end of one run and the start of the next; nothing
     * happens when there is no configuration or it has no user.
     */
    @Scheduled(fixedDelay = 100000)
    public void checkAcknowledgementPeriodically() {
        configurationProvider.getConfiguration()
                .map(Configuration::getUser)
                .filter(this::shouldAcknowledge)
                .ifPresent(this::acknowledge);
    }

    private boolean shouldAcknowledge(UserData userData) {
        Boolean privacyNoticeAcknowledged = userData.getPrivacyNoticeAcknowledged();
        // Only an explicit FALSE triggers the notice; a null value is treated as nothing to
        // acknowledge.
        return Boolean.FALSE.equals(privacyNoticeAcknowledged) && !privacyNoticeShown;
    }

    private void acknowledge(UserData userData) {
        UUID memberUuid = userData.getMemberUuid();
        String url = getBrowserUrl(memberUuid);
        openInBrowser(url);
        // Marks the user object taken from the configuration as acknowledged and sets the local
        // flag, so later runs skip it.
        userData.setPrivacyNoticeAcknowledged(true);
        privacyNoticeShown = true;
    }

    private String getBrowserUrl(UUID memberUuid) {
        String uuid = memberUuid.toString();
        return endpointsProvider.getPrivacyNoticeEndpoint() + "/" + uuid;
    }

    private void openInBrowser(String url) {
        recorderNotifier.openUrl(url);
    }

}
