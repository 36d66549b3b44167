package com.jaltetro.ai.client.domain.function.model.context;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One keyed value of a {@link FunctionContext}.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FunctionContextItem {

    private FunctionContextItemKey key;
    private FunctionContextItemType type;
    private String value;

    public FunctionContextItem copy() {
        return new FunctionContextItem(key, type, value);
    }
}
