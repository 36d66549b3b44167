package com.jaltetro.ai.client.domain.function.model.context;

/**
 * Types of the values that can be associated with a {@link FunctionContextItem}.
 *
 */
@SuppressWarnings("unused")
public enum FunctionContextItemType {
    /**
     * Category of a key's value. The value itself is always passed as text.
     */
    TEXT, URL, OBJECT, BOOLEAN, NUMBER
}
