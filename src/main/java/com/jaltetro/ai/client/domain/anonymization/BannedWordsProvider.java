package com.jaltetro.ai.client.domain.anonymization;

import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * Holds the banned-word dictionaries last loaded by BannedWordReloader.
 */
@Component
class BannedWordsProvider {

    @Setter
    private AnonymizationBannedWordsResponse anonymizationBannedWordsResponse;
}
