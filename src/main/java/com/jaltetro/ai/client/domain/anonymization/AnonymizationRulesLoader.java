/*
 * Keeps a cached rule response in step with a server endpoint. The first reload seeds the cache
 * from the local configuration. Each reload then asks the server, passing the last known hash
 * code. A null reply counts as unchanged, while a non-null reply replaces the hash and the rules.
 * getAnonymizationRules always returns the same object, which is changed in place, so holders of
 * it see later updates. setUserData supplies the user data that reload passes to the header
 * builder.
 */
package com.jaltetro.ai.client.domain.anonymization;

import com.jaltetro.ai.client.domain.configuration.LocalConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AnonymizationRulesLoader {

	private static final Logger log = LoggerFactory.getLogger(AnonymizationRulesLoader.class);

	private final LocalConfigurationLoader localConfigurationLoader;
	private final RestCaller restCaller;
	private UserData userData;

	/**
	 * Zero means nothing has been loaded yet. This value both allows seeding from local
	 * configuration and leaves the hash out of the request.
	 */
	private int lastHashCode = 0;
	private AnonymizationRuleResponse anonymizationRuleResponse = new AnonymizationRuleResponse();

	@Value("${app.endpoints.anonymization-rules}")
	private String anonymizationRulesEndpoint;

	public void reload() {
		Optional<Configuration> localConfiguration = localConfigurationLoader.loadConfiguration();

		// If the local hash code itself is 0, the guard stays open and seeding is repeated on the
		// next call.
		if (localConfiguration.isPresent() && lastHashCode == 0) {
			Configuration configuration = localConfiguration.get();
			lastHashCode = configuration.getAnonymizationRulesHashCode();
			anonymizationRuleResponse.setHashCode(lastHashCode);
			anonymizationRuleResponse.setRules(configuration.getAnonymizationRules());
		}

		String url;
		if (lastHashCode == 0) {
			url = anonymizationRulesEndpoint;
		} else {
			// For example, a hash of 12345 yields the endpoint followed by "?hashCode=12345".
			url = anonymizationRulesEndpoint + "?hashCode=" + lastHashCode;
		}
		try {
			var result = restCaller.getWithType(url, AnonymizationRuleResponse.class,
					TmRecordWindowsLoader.getHeaders(userData));
			if (result == null) {
				log.debug("same TaskMiningRulesResponse so return null");
			} else {
				setResult(result);
			}
		} catch (Exception e) {
			log.error(e.getMessage());
		}
	}

	public AnonymizationRuleResponse getAnonymizationRules() {
		return anonymizationRuleResponse;
	}

	public void setUserData(UserData userData) {
		this.userData = userData;
	}

	/**
	 * Updates the existing response object instead of replacing it, so references already handed
	 * out stay current.
	 */
	private void setResult(AnonymizationRuleResponse result) {
		lastHashCode = result.getHashCode();
		anonymizationRuleResponse.setHashCode(lastHashCode);
		anonymizationRuleResponse.setRules(result.getRules());
	}

	public AnonymizationRulesLoader(final LocalConfigurationLoader localConfigurationLoader,
			final RestCaller restCaller) {
		this.localConfigurationLoader = localConfigurationLoader;
		this.restCaller = restCaller;
	}
}
