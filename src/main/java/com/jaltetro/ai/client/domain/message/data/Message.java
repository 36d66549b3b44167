package com.jaltetro.ai.client.domain.message.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;
import com.jaltetro.ai.client.domain.function.model.FunctionSource;
import com.jaltetro.ai.client.domain.function.model.context.FunctionContext;
import com.jaltetro.ai.client.domain.function.model.context.FunctionContextItem;
import com.jaltetro.ai.client.domain.function.model.context.FunctionContextItemKey;

import java.time.Instant;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import lombok.Data;
import lombok.NoArgsConstructor;

import static org.apache.commons.lang3.StringUtils.isNotEmpty;

/**
 * An event received from the recorder, parsed from one JSON line.
 */
@Data
@NoArgsConstructor
public class Message {

    private MessageType type;
    private Instant timestamp;
    private UUID uuid;
    private String userName;
    private String application;
    private String viewName;
    private String webappName;
    private String description;
    private ApplicationType applicationType;
    private FunctionSource functionSource;
    private FunctionContext context = new FunctionContext();

    /**
     * True when both the view name and the application name are non-empty.
     */
    @JsonIgnore
    public boolean isApplicationRelated() {
        return isNotEmpty(viewName) && isNotEmpty(application);
    }

    public boolean isOfTypes(Set<MessageType> types) {
        return types.contains(type);
    }

    public boolean isNotOfType(MessageType... types) {
        for (MessageType messageType : types) {
            if (type == messageType) {
                return false;
            }
        }
        return true;
    }

    public Optional<String> getContextItemValue(FunctionContextItemKey key) {
        return context.getFunctionContextItem(key).map(FunctionContextItem::getValue);
    }
}
