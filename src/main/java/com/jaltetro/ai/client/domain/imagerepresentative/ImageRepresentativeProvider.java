/*
 * Keeps an in-memory map from each application to its view-naming rules and keeps it in step with
 * a repository and with the view list that ImageRepresentativeReloader pushes in through the
 * setters. reload() runs the whole cycle. It may clear the repository once the refresh date stored
 * in a JSON file has come, and resets rule counters and moves that date forward when due. It then
 * inserts or updates whitelisted entries, deletes rows the backend no longer lists, and rebuilds
 * the map from the repository.
 */
package com.jaltetro.ai.client.domain.imagerepresentative;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.adapters.LocalDateTimeAdapter;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMapping;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMappingDto;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.SneakyThrows;
import org.apache.commons.collections4.map.CaseInsensitiveMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Getter
@Setter
public class ImageRepresentativeProvider {
  private static final Logger log = LoggerFactory.getLogger(ImageRepresentativeProvider.class);
  private final ConfigurationProvider configuration;
  private final ImageRepresentativeRepository imageRepresentativeRepository;
  /**
   * The file that holds the next refresh date, relative to the working directory.
   */
  private final String filePath = "..\\\\date.json";
  /**
   * The latest backend view list; reload() tolerates null here.
   */
  private List<ViewNameMappingDto> listImageRepresentative = new ArrayList<>();
  /**
   * When false, reload() syncs only if the filtered list is empty.
   */
  private boolean shouldReload = true;

  /**
   * Keyed by application. It starts case-insensitive, but each rebuild from the repository swaps
   * in a plain HashMap, so later lookups are case-sensitive.
   */
  private Map<String, List<ViewNameMapping>> mapOfStepNamingRules = new CaseInsensitiveMap<>();

  /**
   * Entries of listImageRepresentative whose application is whitelisted, cached between reloads.
   */
  private List<ViewNameMappingDto> listWithoutBlacklistApp = new ArrayList<>();

  public void reload() {
    if (configuration.isDbRefragInProgress()) {
      log.trace("Db refrag in Progress, skip ImageRepresentative reload");
      return;
    }
    log.info("[H2 DEBUG] Reload viewName for application ");
    // Throws NoSuchElementException if no configuration is loaded.
    int screenshotNumbers = configuration.getConfiguration().get().getScreenshotRepresentativesNumber();
    // Must run before shouldRefreshCounter, because that call rewrites the date file with a later
    // date, after which this step would no longer see the refresh as due.
    refreshDataFromDb();
    // Loads from the repository only while the map is empty, as on the first run.
    initFromDb();

    if (shouldRefreshCounter()) {
      refreshRepresentativeScreenshot(screenshotNumbers);
    }
    if (shouldReload || listWithoutBlacklistApp.size() == 0) {
      if (listImageRepresentative != null) {
        listWithoutBlacklistApp = removeBlacklistApp(listImageRepresentative);
      } else {
        listWithoutBlacklistApp = new ArrayList<>();
      }

      for (ViewNameMappingDto viewNameMappingDto : listWithoutBlacklistApp) {
        // This is the first entry for the application, so its list is created and the rule is
        // added and inserted.
        if (!mapOfStepNamingRules.containsKey(viewNameMappingDto.getApplication())) {
          mapOfStepNamingRules.put(viewNameMappingDto.getApplication(), new ArrayList<>());
          ViewNameMapping processStepNamingRuleElement = new ViewNameMapping(viewNameMappingDto, screenshotNumbers);

          mapOfStepNamingRules
              .get(viewNameMappingDto.getApplication())
              .add(processStepNamingRuleElement);
          imageRepresentativeRepository.insert(processStepNamingRuleElement);
        } else {
          List<ViewNameMapping> views = mapOfStepNamingRules.get(viewNameMappingDto.getApplication());

          // Views are matched by name within one application.
          boolean result =
              views.stream()
                  .map(ViewNameMapping::getName)
                  .anyMatch(viewNameMappingDto.getName()::equals);
          if (!result) {
            ViewNameMapping viewNameElement = new ViewNameMapping(viewNameMappingDto, screenshotNumbers);
            views.add(viewNameElement);
            imageRepresentativeRepository.insert(viewNameElement);
          } else {
            // A null checks value throws here and counts as hash 0, the same as a stored null, so
            // the two compare equal.
            int hashCodeChecks;
            try {
              hashCodeChecks = viewNameMappingDto.getChecks().hashCode();
            } catch (Exception e) {
              hashCodeChecks = 0;
            }
            int hashCodeResultExpression = viewNameMappingDto.getResults().hashCode();
            ViewNameMapping viewNameElement = new ViewNameMapping(viewNameMappingDto, screenshotNumbers);

            ViewNameMapping data = imageRepresentativeRepository.getOne(viewNameElement);
            int dataHashCodeCheck;
            try {
              dataHashCodeCheck = data.getChecks().hashCode();
            } catch (Exception e) {
              dataHashCodeCheck = 0;
            }
            // Matching hash codes for checks and results mean the row is left untouched; any
            // difference rewrites it.
            if (hashCodeChecks == dataHashCodeCheck
                && hashCodeResultExpression == data.getExpressionsResults().hashCode()) {
              continue;
            }
            imageRepresentativeRepository.update(viewNameElement);
          }
        }
      }
      // Compares against the unfiltered backend list, so rows of non-whitelisted applications that
      // are still listed are kept.
      removeNotExistingElement();
      // Rebuilds the map so it reflects the rows written above.
      refreshMap();
    }
  }

  public void refreshMap() {
    List<ViewNameMapping> result = imageRepresentativeRepository.getAll();
    mapOfStepNamingRules = prepareFromDbMap(result);
  }

  /**
   * Returns the live list held in the map, not a copy, so changes a caller makes show up in the
   * provider.
   */
  public Optional<List<ViewNameMapping>> getListApplicationStepNamingRules(String applicationName) {
    if (!mapOfStepNamingRules.containsKey(applicationName)) {
      return Optional.empty();
    }
    return Optional.of(mapOfStepNamingRules.get(applicationName));
  }

  /**
   * Deletes each repository row whose (name, application) pair is absent from the backend list and
   * reports whether any were deleted. A null or empty backend list deletes nothing.
   */
  private boolean removeNotExistingElement() {
    boolean refresh = false;
    if (listImageRepresentative == null) {
      return refresh;
    }
    if (listImageRepresentative.isEmpty()) {
      return refresh;
    }
    List<ViewNameMapping> result = imageRepresentativeRepository.getAll();
    Map<List<String>, ViewNameMappingDto> mapFromBackend = mapOfViewNameFromBackend(listImageRepresentative);
    for (ViewNameMapping viewNameMapping : result) {
      List<String> id = List.of(viewNameMapping.getName(), viewNameMapping.getApplication());
      if (!mapFromBackend.containsKey(id)) {
        imageRepresentativeRepository.deleteOne(viewNameMapping);
        refresh = true;
      }
    }
    return refresh;
  }

  /**
   * List.of keys compare element by element, so a duplicate pair keeps its last entry. List.of
   * also throws NullPointerException on a null name or application.
   */
  private Map<List<String>, ViewNameMappingDto> mapOfViewNameFromBackend(
      List<ViewNameMappingDto> listImageRepresentative) {
    Map<List<String>, ViewNameMappingDto> result = new HashMap<>();
    for (ViewNameMappingDto viewNameMappingDto : listImageRepresentative) {
      List<String> id = List.of(viewNameMappingDto.getName(), viewNameMappingDto.getApplication());
      result.put(id, viewNameMappingDto);
    }
    return result;
  }

  /**
   * Failures are logged and leave the map as it was.
   */
  private void initFromDb() {
    try {
      if (mapOfStepNamingRules.isEmpty()) {
        List<ViewNameMapping> result = imageRepresentativeRepository.getAll();

        mapOfStepNamingRules = prepareFromDbMap(result);
      }
    } catch (Exception exception) {
      log.error("Cannot initFromDb {}", exception.getMessage());
    }
  }

  /**
   * Keeps only entries whose application matches a configured definition flagged as whitelist;
   * unmatched applications are dropped.
   */
  private List<ViewNameMappingDto> removeBlacklistApp(List<ViewNameMappingDto> imageRepresent) {
    List<ViewNameMappingDto> listWithoutBlacklistApp = new ArrayList<>();
    for (ViewNameMappingDto viewNameMappingDto : imageRepresent) {
      Optional<ApplicationDefinition> result =
          configuration
              .getConfiguration()
              .get()
              .matchBlacklistApplication(viewNameMappingDto.getApplication());
      if (result.isPresent() && result.get().isWhitelist()) {
        listWithoutBlacklistApp.add(viewNameMappingDto);
      }
    }
    return listWithoutBlacklistApp;
  }

  /**
   * Groups rows by application, keeping repository order within each list.
   */
  private Map<String, List<ViewNameMapping>> prepareFromDbMap(List<ViewNameMapping> listOfViewNameMapping) {
    Map<String, List<ViewNameMapping>> mapResult = new HashMap<>();
    for (ViewNameMapping viewNameMapping : listOfViewNameMapping) {
      if (!mapResult.containsKey(viewNameMapping.getApplication())) {
        mapResult.put(viewNameMapping.getApplication(), new ArrayList<>());
      }

      mapResult.get(viewNameMapping.getApplication()).add(viewNameMapping);
    }
    return mapResult;
  }

  /**
   * Due once zero or more whole hours have passed since the stored date. toHours truncates toward
   * zero, so a date up to 59 minutes ahead also counts. When due, the file is rewritten with the
   * next date.
   */
  private boolean shouldRefreshCounter() {
    DateRepresentative dataToCheck = checkDateFromFile().get();
    if (Duration.between(dataToCheck.getDateToRefresh(), LocalDateTime.now()).toHours() >= 0) {
      saveDataToFile();
      return true;
    }
    return false;
  }

  /**
   * When due and the backend list is non-empty, deletes every repository row without clearing the
   * in-memory map. Errors, a null list included, are logged and give false.
   */
  private boolean refreshDataFromDb() {
    try {
      DateRepresentative dataToCheck = checkDateFromFile().get();
      if (Duration.between(dataToCheck.getDateToRefresh(), LocalDateTime.now()).toHours() < 0) {
        return false;
      }
      if (!listImageRepresentative.isEmpty()) {
        imageRepresentativeRepository.deleteAll();
      }
      return true;
    } catch (Exception exception) {
      log.error("Cannot refreshDataFromDb {}", exception.getMessage());
      return false;
    }
  }

  /**
   * Only the in-memory rule objects change; this method makes no repository call.
   */
  private void refreshRepresentativeScreenshot(int representativeNumber) {
    Collection<List<ViewNameMapping>> collection = mapOfStepNamingRules.values();
    for (List<ViewNameMapping> viewNameMappings : collection) {
      for (ViewNameMapping viewNameMapping : viewNameMappings) {
        viewNameMapping.setCounter(representativeNumber);
      }
    }
  }

  /**
   * If the file is missing or cannot be parsed, a fresh one is written through saveDataToFile and
   * its date is returned.
   */
  private Optional<DateRepresentative> checkDateFromFile() {
    File file = new File(filePath);
    if (file.exists()) {
      DateRepresentative date;
      try {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter());
        Gson gson = builder.create();
        try (JsonReader reader = new JsonReader(new FileReader(filePath))) {
          date = gson.fromJson(reader, DateRepresentative.class);
        }
      } catch (Exception exception) {
        log.error("Cannot refresh File old format doesnt work with new model create new file");
        DateRepresentative dateResult = saveDataToFile();
        return Optional.of(dateResult);
      }
      return Optional.of(date);
    }
    DateRepresentative result = saveDataToFile();
    return Optional.of(result);
  }

  @SneakyThrows
  private DateRepresentative saveDataToFile() {
    int refresh = configuration.getConfiguration().get().getScreenshotRepresentativesRefreshDays();
    var date = new DateRepresentative();
    date.setDateToRefresh(LocalDateTime.now().plusDays(refresh));
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter());
    Gson gson = builder.create();
    FileWriter fw = new FileWriter(filePath);
    gson.toJson(date, fw);
    fw.flush();
    fw.close();
    return date;
  }
}
