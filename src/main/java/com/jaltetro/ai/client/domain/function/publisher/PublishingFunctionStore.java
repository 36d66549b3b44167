/*
 * Guards an in-memory PublishingFunctionQueue and the PublishingFunctionRepository database buffer
 * behind one lock, so one thread's queue or database change finishes before another's starts.
 * Functions are either queued or saved to the database, read back from either source, and
 * finalized by removing them from the source they came from, chosen by the savedInDb flag that the
 * repository sets on read. deleteNonEncryptedDbAndInitNew drops the database and reinitializes the
 * repositories while holding the same lock.
 */
package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.ImageRepresentativeLoader;
import com.jaltetro.ai.client.domain.extension.ExtensionRepository;
import com.jaltetro.ai.client.domain.function.mapper.LogOnRepository;
import com.jaltetro.ai.client.domain.function.mapper.activity.ScreenLockRepository;
import com.jaltetro.ai.client.domain.imagerepresentative.ImageRepresentativeProvider;
import com.jaltetro.ai.client.domain.imagerepresentative.ImageRepresentativeReloader;
import com.jaltetro.ai.client.domain.imagerepresentative.ImageRepresentativeRepository;

import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
class PublishingFunctionStore {

  private static final Logger log = LoggerFactory.getLogger(PublishingFunctionStore.class);

  /**
   * Single lock shared by every operation; each method takes it first and releases it in a finally
   * block, so an exception never leaves it held.
   */
  private final Lock lock = new ReentrantLock();

  private final PublishingFunctionQueue queue;
  private final PublishingFunctionRepository repository;

  private final LogOnRepository logOnRepository;

  private final ImageRepresentativeRepository imageRepresentativeRepository;

  private final ExtensionRepository extensionRepository;

  private final ScreenLockRepository screenLockRepository;

  private final ConfigurationProvider configurationProvider;
  private final ImageRepresentativeLoader imageRepresentativeLoader;

  private final ImageRepresentativeReloader imageRepresentativeReloader;

  private final ImageRepresentativeProvider imageRepresentativeProvider;

  /**
   * Maximum number of rows kept in the database buffer.
   */
  @Value("${app.function-publisher.buffer-size}")
  private int bufferSize;

  @PostConstruct
  void init() {
    Instant start = Instant.now();
    Instant intermediate = Instant.now();
    long timeElapsed = Duration.between(start, intermediate).toSeconds();

    Instant finish = Instant.now();
    long timeElapsedFinish = Duration.between(intermediate, finish).toSeconds();

    log.info(
        "Repository getAll took {}s, queue initialize took {}s", timeElapsed, timeElapsedFinish);
  }

  Optional<PublishingFunction> queueFunctionToPublish(PublishingFunction function) {
    lock();
    try {
      return queue.addAndRemoveIfNeeded(function);
    } finally {
      unlock();
    }
  }

  void saveFunctionToPublish(PublishingFunction function) {
    lock();
    try {
      // Trimming to bufferSize - 1 lets the insert bring the table to at most bufferSize rows;
      // with bufferSize 10 and 10 rows stored, 9 are kept and the insert makes 10.
      repository.removeOldest(bufferSize - 1);
      repository.insert(function);
      log.info("Repository items count: {}", repository.getCount());
    } finally {
      unlock();
    }
  }

  Optional<PublishingFunction> getFunctionToPublish() {
    lock();
    try {
      return queue.getFirst();
    } finally {
      unlock();
    }
  }

  void finalizePublishing(PublishingFunction functionToFinalize) {
    lock();
    try {
      // repository.getLast sets savedInDb to true, so a function from getFunctionFromDb is deleted
      // by its row ID, while any other is checked against the queue's head.
      if (!functionToFinalize.isSavedInDb()) {
        boolean success = queue.removeFirstWithValidation(functionToFinalize);

        // If validation fails, the whole queue is cleared.
        if (!success) {
          clear();
        }
      } else {
        repository.delete(functionToFinalize.getEntityId());
      }
    } finally {
      unlock();
    }
  }

  Optional<PublishingFunction> getFunctionFromDb() {
    lock();
    try {
      return repository.getLast();
    } finally {
      unlock();
    }
  }

  void defrag() {
    lock();
    try {
      repository.defrag();
    } finally {
      unlock();
    }
  }

  void deleteNonEncryptedDbAndInitNew() {
    lock();
    try {
      // Read before the database is deleted and written back after the rebuild, so the log-on
      // timestamp carries over to the new database.
      Optional<Instant> timestamp = logOnRepository.getTimestamp();

      // Nothing is rebuilt or reset when deletion fails or returns false.
      if (repository.deleteNonEncryptedDb()) {
        initRepositories();

        // These resets run after initRepositories, so any reload they start reads the recreated
        // tables.
        configurationProvider.clearLastHashCode();
        imageRepresentativeLoader.clearLastHashCode();
        imageRepresentativeProvider.refreshMap();
        imageRepresentativeReloader.reload();

        if (timestamp.isPresent()) {
          logOnRepository.insert(timestamp.get());
        }
      }
    } catch (SQLException e) {
      // A SQLException from a repository init is rethrown unchecked, and the finally still
      // releases the lock.
      throw new RuntimeException(e);
    } finally {
      unlock();
    }
  }

  private void initRepositories() throws SQLException {
    repository.init();

    logOnRepository.init();

    imageRepresentativeRepository.init();

    extensionRepository.init();

    screenLockRepository.init();
  }

  private void clear() {
    queue.clear();
  }

  private void unlock() {
    lock.unlock();
  }

  private void lock() {
    lock.lock();
  }
}
