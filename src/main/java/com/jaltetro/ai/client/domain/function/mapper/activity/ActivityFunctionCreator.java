package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.message.data.Message;

import java.util.Optional;

/**
 * Implementations keep state between create calls. clear() drops that state when a new flow
 * starts.
 */
public interface ActivityFunctionCreator {

    /**
     * Determines if activity function should be terminated by the incoming message.
     * If so returns created function representing activity, otherwise returns empty.
     * @param terminationMessage terminates current message scope
     */
    Optional<Function> create(Message terminationMessage, Class<?> functionClass);

    /**
     * Acknowledges creator that new flow occurred (e.g. user re-logged in) so that
     * creator can clear current state.
     */
    void clear();
}
