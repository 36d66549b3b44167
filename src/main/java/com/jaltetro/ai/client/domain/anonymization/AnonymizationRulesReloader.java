package com.jaltetro.ai.client.domain.anonymization;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ScheduledFuture;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.stereotype.Component;

@Component
public class AnonymizationRulesReloader {

	private static final Logger log = LoggerFactory.getLogger(AnonymizationRulesReloader.class);

	private final AnonymizationRulesLoader anonymizationRulesLoader;
	/**
	 * A single thread means reloads never overlap, including one that reschedules itself.
	 */
	private final ThreadPoolTaskScheduler taskScheduler = new ThreadPoolTaskScheduler();
	private final ConfigurationProvider configurationProvider;
	private ScheduledFuture<?> scheduledFuture;
	private String configReloadMin = "5";

	public AnonymizationRulesReloader(AnonymizationRulesLoader anonymizationRulesLoader,
			ConfigurationProvider configurationProvider) {
		this.anonymizationRulesLoader = anonymizationRulesLoader;
		this.configurationProvider = configurationProvider;
		taskScheduler.setPoolSize(1);
		taskScheduler.setThreadNamePrefix("anonymization-rules-thread-");
		taskScheduler.initialize();
		// reloadTask is already set here because field initializers run before the constructor body.
		// The first run starts at once, then every 5 minutes, matching configReloadMin.
		this.scheduledFuture = taskScheduler.scheduleAtFixedRate(reloadTask, Duration.ofMinutes(5));
	}

	public void changeInterval(Duration duration) {
		// A zero or negative period cannot be scheduled, so the current schedule stays.
		if (duration.isZero() || duration.isNegative()) {
			return;
		}
		if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
			// Cancelling without interrupting matters because this is called from inside reloadTask
			// itself. An interrupt would hit the running reload.
			scheduledFuture.cancel(false);
		}
		this.scheduledFuture = taskScheduler.scheduleAtFixedRate(reloadTask, duration);
	}
	
	public final Runnable reloadTask=()->reload();

	public void reload() {
		try {
			Optional<Configuration> config = configurationProvider.getConfiguration();
			if (config.isPresent()) {
				anonymizationRulesLoader.reload();
				// reschedule only when the configured interval has changed
				if (!config.get().getApplicationDefinitionsUpdateInterval().equalsIgnoreCase(configReloadMin)
						&& !config.get().getApplicationDefinitionsUpdateInterval().isBlank()) {
					configReloadMin = config.get().getApplicationDefinitionsUpdateInterval();
					// The value is read as whole minutes. A non-numeric value throws, which the
					// catch below logs.
					changeInterval(Duration.ofMinutes(Long.parseLong(configReloadMin)));
					log.debug("Application definition reload with interval {}", configReloadMin);
				}
			}

		} catch (Exception exception) {
			log.error(exception.getMessage());
		}
	}

	@PreDestroy
	void shutdown() {
		taskScheduler.shutdown();
	}
}
