/*
 * Combines three injected properties into flags: every flag requires offline mode together with
 * deep trace, and the storage value selects between file and H2 storage.
 */
package com.jaltetro.ai.client.domain.configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class RuntimeConfiguration {
	private static final Logger log = LoggerFactory.getLogger(RuntimeConfiguration.class);

	@Value("${app.deepTrace.enable}")
	private boolean deepTrace;
	
	@Value("${app.deepTrace.storage}")
	private String storage;

	@Value("${app.offline.enable}")
	private boolean offline;

	/**
	 * The storage match is exact and case-sensitive, so only "FILES" qualifies, just as only "H2"
	 * qualifies below.
	 */
	public boolean storeOnDrive() {
		return offline && deepTrace && storage.equals("FILES");
	}

	public boolean deepTrace() {
		return offline && deepTrace;
	}

	public boolean deepTraceWithSaveDB() {
		return offline && deepTrace && storage.equals("H2");
	}
}
