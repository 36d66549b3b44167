/*
 * Keeps at most one FunctionContextItem per FunctionContextItemKey and never stores an item whose
 * value is null. JSON reading goes through setItems, and JSON writing goes through getSortedItems
 * under the name "items", ordered by the key enum's declaration order. getItems gives code the
 * map's values. addItems and removeItem change the map in place, and copy builds an independent
 * context from per-item copies.
 */
package com.jaltetro.ai.client.domain.function.model.context;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Collection;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Represents a context for a function.
 *
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FunctionContext {

    private EnumMap<FunctionContextItemKey, FunctionContextItem> items = new EnumMap<>(FunctionContextItemKey.class);

    @JsonSetter
    public void setItems(Collection<FunctionContextItem> itemsToSet) {
        // Replaces the whole map rather than merging into it, so earlier items are lost. If two
        // incoming items share a key, the later one wins.
        items = new EnumMap<>(FunctionContextItemKey.class);
        itemsToSet.stream()
                  .filter(item -> Objects.nonNull(item.getValue()))
                  .forEach(item -> items.put(item.getKey(), item));
    }

    @JsonIgnore
    public Collection<FunctionContextItem> getItems() {
        // Returns the EnumMap's live values view, not a snapshot, so it reflects later additions
        // and removals.
        return items.values();
    }

    @JsonGetter
    @JsonProperty("items")
    public Collection<FunctionContextItem> getSortedItems() {
        return items.values().stream()
                    .sorted(Comparator.comparing(FunctionContextItem::getKey))
                    .collect(Collectors.toList());
    }

    public Optional<FunctionContextItem> getFunctionContextItem(FunctionContextItemKey key) {
        return Optional.ofNullable(items.get(key));
    }

    public void addItems(FunctionContextItem... contextItems) {
        for (FunctionContextItem contextItem : contextItems) {
            // A null value acts as a delete for that key instead of storing an empty item.
            if (Objects.isNull(contextItem.getValue())) {
                items.remove(contextItem.getKey());
            } else {
                items.put(contextItem.getKey(), contextItem);
            }
        }
    }

    public void removeItem(FunctionContextItemKey key) {
        items.remove(key);
    }

    public FunctionContext copy() {
        // Items are copied before being handed to setItems, so the copy shares no item objects
        // with this context.
        List<FunctionContextItem> itemsCopy = items.values().stream().map(FunctionContextItem::copy).collect(Collectors.toList());
        FunctionContext contextCopy = new FunctionContext();
        contextCopy.setItems(itemsCopy);
        return contextCopy;
    }
}
