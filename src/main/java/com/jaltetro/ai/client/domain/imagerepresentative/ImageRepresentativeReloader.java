/*
 * Periodically pulls the view-name list through ImageRepresentativeLoader, hands it to
 * ImageRepresentativeProvider, and then triggers the provider's reload. Each run first waits until
 * a configuration is available.
 */
package com.jaltetro.ai.client.domain.imagerepresentative;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.ImageRepresentativeLoader;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameResult;

import java.util.Optional;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.DependsOn;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"configurationReloader"})
@AllArgsConstructor
public class ImageRepresentativeReloader {
  private static final Logger log = LoggerFactory.getLogger(ImageRepresentativeReloader.class);

  private final ImageRepresentativeLoader imageRepresentativeLoader;

  private final ImageRepresentativeProvider imageRepresentativeProvider;
  private final ConfigurationProvider configuration;

  // First runs one second after startup, then the configured delay after each run finishes.
  @Scheduled(
      fixedDelayString = "${app.interval.pattern-reload-ms}",
      initialDelayString = "1000")
  public void reload() {
    try {
      // Polls every 10 seconds until a configuration exists, holding the scheduler thread
      // meanwhile.
      while (true) {
        Optional<Configuration> config = configuration.getConfiguration();
        boolean configExist = config.isPresent();
        if (configExist) {
          Optional<ViewNameResult> result = imageRepresentativeLoader.reload();
          // Without a loader result, the provider reloads with the list and flag it already holds.
          if (result.isPresent()) {
            imageRepresentativeProvider.setListImageRepresentative(result.get().getListOfViewName());
            imageRepresentativeProvider.setShouldReload(result.get().isShouldReload());
          }
          imageRepresentativeProvider.reload();
          break;
        } else {
          Thread.sleep(10000);
        }
      }
    } catch (Exception e) {
      log.error(e.getMessage());
    }
  }
}
