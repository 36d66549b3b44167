/*
 * Checks the predicate that decides which messages get mapped. It rejects incomplete messages,
 * unmappable types and blank user names before initialisation, and lets a message from another
 * application through only as an activity change. For such a message it asks for a missing
 * activity change.
 */
package com.jaltetro.ai.client.domain.function.mapper;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.data.MessageType;

import org.junit.jupiter.api.Test;

import static com.jaltetro.ai.client.domain.message.data.MessageType.LOG_ON;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE_POSITION;
import static com.jaltetro.ai.client.domain.message.data.MessageType.WINDOW_SHOW;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

class MapMessagePredicateTest {

    /**
     * The mock reports not initialised until stubbed, which is the case the blank-user-name check
     * depends on.
     */
    private final ConfigurationProvider configurationProvider = mock(ConfigurationProvider.class);
    /**
     * The context is shared with the predicate, so setting the current application here changes
     * what the predicate accepts.
     */
    private final GlobalMessageMappingContext mappingContext = new GlobalMessageMappingContext();
    private final MapMessagePredicate predicate = new MapMessagePredicate(configurationProvider, mappingContext);

    @Test
    void skipsIncompleteUnmappableAndUnprocessableUserMessages() {
        assertTrue(predicate.test(message(MOUSE, "chrome.exe", "Orders", "jdoe")));
        // An empty view name, the MOUSE_POSITION type and the LOG_ON type are each rejected even
        // with all other fields set.
        assertFalse(predicate.test(message(MOUSE, "chrome.exe", "", "jdoe")));
        assertFalse(predicate.test(message(MOUSE_POSITION, "chrome.exe", "Orders", "jdoe")));
        assertFalse(predicate.test(message(LOG_ON, "chrome.exe", "Orders", "jdoe")));

        // A blank user name is rejected only until the configuration is initialised, and passes
        // afterwards.
        assertFalse(predicate.test(message(MOUSE, "chrome.exe", "Orders", " ")));
        when(configurationProvider.isInitialized()).thenReturn(true);
        assertTrue(predicate.test(message(MOUSE, "chrome.exe", "Orders", " ")));
    }

    @Test
    void otherApplicationPassesOnlyAsActivityChangeAndAsksForAMissingOne() {
        mappingContext.setCurrentApplication("chrome.exe");
        Message otherApplication = message(MOUSE, "notepad.exe", "Notes", "jdoe");

        // While chrome.exe is current, a mouse message from notepad.exe is rejected but asks for
        // an activity change. A WINDOW_SHOW from notepad.exe passes, and a message from chrome.exe
        // asks for none.
        assertFalse(predicate.test(otherApplication));
        assertTrue(predicate.shouldCreateActivityChangeWhenMissing(otherApplication));
        assertTrue(predicate.test(message(WINDOW_SHOW, "notepad.exe", "Notes", "jdoe")));
        assertFalse(predicate.shouldCreateActivityChangeWhenMissing(message(MOUSE, "chrome.exe", "Orders", "jdoe")));
    }

    /**
     * Sets only type, application, view name and user name. Every other field of the message stays
     * at its default.
     */
    private static Message message(MessageType type, String application, String viewName, String userName) {
        Message message = new Message();
        message.setType(type);
        message.setApplication(application);
        message.setViewName(viewName);
        message.setUserName(userName);
        return message;
    }
}
