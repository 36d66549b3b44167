/*
 * Filters incoming messages before mapping by chaining four checks: the message carries
 * application data, it has a user name or configuration is already initialized, its type is
 * mappable, and it belongs to the application currently held in the shared mapping context. test
 * accepts a message only when all four pass. shouldCreateActivityChangeWhenMissing accepts one
 * that passes the first three but belongs to another application. Each failing check bumps a
 * streak counter that throttles logging, and only a successful test resets it.
 */
package com.jaltetro.ai.client.domain.function.mapper;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.data.MessageType;

import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.jaltetro.ai.client.domain.message.data.MessageType.ACTIVITY_CHANGE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.COPY;
import static com.jaltetro.ai.client.domain.message.data.MessageType.CUT;
import static com.jaltetro.ai.client.domain.message.data.MessageType.FOCUS;
import static com.jaltetro.ai.client.domain.message.data.MessageType.KEYBOARD;
import static com.jaltetro.ai.client.domain.message.data.MessageType.KEYBOARD_DATA;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE_POSITION;
import static com.jaltetro.ai.client.domain.message.data.MessageType.OBJECT_SELECT;
import static com.jaltetro.ai.client.domain.message.data.MessageType.OBJECT_SHOW;
import static com.jaltetro.ai.client.domain.message.data.MessageType.PAGE_LOAD_TIME;
import static com.jaltetro.ai.client.domain.message.data.MessageType.PASTE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.WINDOW_SHOW;
import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

public class MapMessagePredicate {

    private static final Logger log = LoggerFactory.getLogger(MapMessagePredicate.class);

    /**
     * Messages of these types always count as being in the current application context, so the
     * application filter never rejects them.
     */
    public static final Set<MessageType> ACTIVITY_CHANGE_MESSAGE_TYPES = Set.of(WINDOW_SHOW, OBJECT_SELECT, OBJECT_SHOW, ACTIVITY_CHANGE);

    /**
     * MOUSE_POSITION is absent, so such messages never pass test even when they are application
     * related.
     */
    private static final Set<MessageType> MAPPABLE_MESSAGE_TYPES = Set.of(
            WINDOW_SHOW,
            OBJECT_SELECT,
            OBJECT_SHOW,
            FOCUS,
            KEYBOARD,
            KEYBOARD_DATA,
            PAGE_LOAD_TIME,
            COPY,
            CUT,
            PASTE,
            ACTIVITY_CHANGE,
            MOUSE
    );

    private final ConfigurationProvider configurationProvider;
    private final GlobalMessageMappingContext globalMappingContext;
    /**
     * Number of rejections since the last accepted message, used only to pick the log level.
     */
    private int skippedMessagesStreakSize = 0;

    boolean test(Message message) {
        // A later check runs only if the earlier ones passed, so one call adds at most one to the
        // streak and logs at most one reason.
        boolean processableMessage = isMessageComplete(message)
                && hasProcessableUserName(message)
                && hasMappableType(message)
                && isInCurrentApplicationContext(message);

        if (processableMessage) {
            // The streak is reset only here, so rejections inside
            // shouldCreateActivityChangeWhenMissing keep adding to it.
            skippedMessagesStreakSize = 0;
        }

        return processableMessage;
    }

    /**
     * True for a complete, mappable message from an application other than the current one.
     * Activity change types never qualify, because the last check always passes them, and with no
     * current application the result is false.
     */
    boolean shouldCreateActivityChangeWhenMissing(Message incomingMessage) {
        return isMessageComplete(incomingMessage)
                && hasProcessableUserName(incomingMessage)
                && hasMappableType(incomingMessage)
                // non-AC message belonging to an application other than the current one
                && !isInCurrentApplicationContext(incomingMessage);
    }

    private boolean isMessageComplete(Message message) {
        boolean applicationRelated  = message.isApplicationRelated();

        // Non-application MOUSE_POSITION messages are rejected silently, without counting toward
        // the streak.
        if (!applicationRelated && message.isNotOfType(MOUSE_POSITION)) {
            skippedMessagesStreakSize++;
            log("Message has empty view or application name: {}", message);
        }

        return applicationRelated;
    }

    private boolean hasProcessableUserName(Message message) {
        boolean userNamePresent = isNotBlank(message.getUserName());
        // A blank user name is allowed only once the configuration provider reports it is
        // initialized.
        boolean processableAdminMessage = isBlank(message.getUserName()) && configurationProvider.isInitialized();

        boolean processableUserName = userNamePresent || processableAdminMessage;
        if (!processableUserName) {
            skippedMessagesStreakSize++;
            log("Message has unprocessable user name: {}", message);
        }

        return processableUserName;
    }

    private boolean hasMappableType(Message message) {
        boolean mappableType = message.isOfTypes(MAPPABLE_MESSAGE_TYPES);
        if (!mappableType) {
            skippedMessagesStreakSize++;
            log("Message has unmappable type ({}): {}", message.getType(), message);
        }

        return mappableType;
    }

    private boolean isInCurrentApplicationContext(Message message) {
        boolean activityChangeMessage = message.isOfTypes(ACTIVITY_CHANGE_MESSAGE_TYPES);
        Optional<String> currentApplication = globalMappingContext.getCurrentApplication();
        String receivedApplication = message.getApplication();

        // The comparison is case sensitive, and a null received application never matches a
        // present current one.
        boolean inCurrentApplicationContext = activityChangeMessage
                || currentApplication.isEmpty()
                || currentApplication.get().equals(receivedApplication);

        if (!inCurrentApplicationContext) {
            skippedMessagesStreakSize++;
            // get() is reached only when the current application is present, because an empty one
            // would have made the check pass.
            log("Message is not AC and has different application (current: {}, received: {}): {}", currentApplication.get(), receivedApplication, message);
        }

        return inCurrentApplicationContext;
    }

    private void log(String format, Object... arguments) {
        // The counter is incremented before this call, so the 10th, 20th and so on consecutive
        // rejection is logged at warn and the rest at trace.
        if (skippedMessagesStreakSize % 10 == 0) {
            log.warn(format, arguments);
        } else {
            log.trace(format, arguments);
        }
    }

    public MapMessagePredicate(final ConfigurationProvider configurationProvider, final GlobalMessageMappingContext globalMappingContext) {
        this.configurationProvider = configurationProvider;
        this.globalMappingContext = globalMappingContext;
    }
}
