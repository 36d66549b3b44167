/*
 * Refreshes banned-word dictionaries on a fixed delay taken from configuration, first running
 * 60100 ms after start. Each run reloads through the loader and then hands the loader's response
 * to the provider.
 */
package com.jaltetro.ai.client.domain.anonymization;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class BannedWordReloader {

	private static final Logger log = LoggerFactory.getLogger(BannedWordReloader.class);

	private final BannedWordsProvider bannedWordsProvider;
	private final BannedWordsLoader bannedWordsLoader;

	@Scheduled(fixedDelayString = "${app.interval.extension-conf-reload-ms}", initialDelayString = "60100")
	public void reload() {
		try {
			bannedWordsLoader.reload();
			AnonymizationBannedWordsResponse result = bannedWordsLoader.getAnonymizationBannedWordsResponse();

			// A zero hash or null dictionaries means nothing has been loaded, so the provider
			// keeps whatever it held before.
			if (result != null && result.getHashCode() != 0 && result.getDictionaries() != null) {
				this.bannedWordsProvider.setAnonymizationBannedWordsResponse(result);
			}

		} catch (Exception e) {
			// Catching here stops a failure from propagating out of the scheduled run. The stack
			// trace is logged with it.
			log.error(e.getMessage(), e);
		}
	}

	public BannedWordReloader(final BannedWordsProvider bannedWordsProvider, final BannedWordsLoader bannedWordsLoader) {
		this.bannedWordsProvider = bannedWordsProvider;
		this.bannedWordsLoader = bannedWordsLoader;
	}
}
