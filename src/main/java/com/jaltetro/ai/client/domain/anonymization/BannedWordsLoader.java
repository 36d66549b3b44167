/*
 * Keeps a cached banned-words response in step with a server endpoint, much like the rules loader.
 * While no hash is known, it seeds the cache from the repository. It then queries the server with
 * the last hash code. A null reply means unchanged. A non-null reply is first saved through the
 * repository and then copied into the cached object, so a later start can seed from the saved
 * copy. The cached object is changed in place and never replaced.
 */
package com.jaltetro.ai.client.domain.anonymization;

import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class BannedWordsLoader {

	private static final Logger log = LoggerFactory.getLogger(BannedWordsLoader.class);

	private final BannedWordsRepository bannedWordsRepository;
	private final RestCaller restCaller;

	private int lastHashCode = 0;
	private AnonymizationBannedWordsResponse anonymizationBannedWordsResponse = new AnonymizationBannedWordsResponse();

	@Value("${app.endpoints.anonymization-banned-words}")
	private String anonymizationBannedWordsEndpoint;

	public void reload() {
		// Seeding is skipped once a non-zero hash is known, so the repository is read at most
		// until a hash is found.
		if (lastHashCode == 0) {
			Optional<AnonymizationBannedWordsResponse> bannedWords = bannedWordsRepository.getBannedWords();
			if (bannedWords.isPresent()) {
				lastHashCode = bannedWords.get().getHashCode();
				anonymizationBannedWordsResponse.setHashCode(lastHashCode);
				anonymizationBannedWordsResponse.setDictionaries(bannedWords.get().getDictionaries());
			}
		}
		String url = anonymizationBannedWordsEndpoint;
		// For example, hash 42 produces the endpoint plus "?hashCode=42".
		if (lastHashCode != 0) {
			url = anonymizationBannedWordsEndpoint + "?hashCode=" + lastHashCode;
		}
		try {
			AnonymizationBannedWordsResponse result = restCaller.getWithType(url, AnonymizationBannedWordsResponse.class);
			if (result == null) {
				log.debug("same AnonymizationBannedWordsResponse so return null");
			} else {
				setResult(result);
			}
		} catch (Exception e) {
			log.error(e.getMessage());
		}
	}

	public AnonymizationBannedWordsResponse getAnonymizationBannedWordsResponse() {
		return anonymizationBannedWordsResponse;
	}

	private void setResult(AnonymizationBannedWordsResponse result) {
		// Persisting comes first. If insertOrUpdate throws, the catch in reload leaves the cached
		// hash and dictionaries unchanged.
		bannedWordsRepository.insertOrUpdate(result);
		lastHashCode = result.getHashCode();
		anonymizationBannedWordsResponse.setHashCode(lastHashCode);
		anonymizationBannedWordsResponse.setDictionaries(result.getDictionaries());
	}

	public BannedWordsLoader(final BannedWordsRepository bannedWordsRepository, final RestCaller restCaller) {
		this.bannedWordsRepository = bannedWordsRepository;
		this.restCaller = restCaller;
	}
}
