package com.jaltetro.ai.client.domain.function.publisher;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * In-memory queue of functions to publish, oldest first. Not thread-safe: the store locks around
 * every call.
 */
@Component
class PublishingFunctionQueue {

  private final Deque<PublishingFunction> functions = new ArrayDeque<>();

  @Value("${app.function-publisher.buffer-size}")
  private int queueSize;

  /**
   * Adds the function last; when that exceeds the queue size, the oldest function is removed and
   * returned.
   */
  Optional<PublishingFunction> addAndRemoveIfNeeded(PublishingFunction function) {
    functions.addLast(function);

    if (functions.size() > queueSize) {
      return Optional.of(functions.removeFirst());
    }

    return Optional.empty();
  }

  Optional<PublishingFunction> getFirst() {
    return Optional.ofNullable(functions.peekFirst());
  }

  /**
   * Removes the first function only if it is the given one.
   */
  boolean removeFirstWithValidation(PublishingFunction function) {
    if (functions.peekFirst() != function) {
      return false;
    }

    functions.removeFirst();
    return true;
  }

  void clear() {
    functions.clear();
  }
}
