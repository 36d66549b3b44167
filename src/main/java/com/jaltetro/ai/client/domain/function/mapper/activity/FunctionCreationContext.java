/*
 * Holds the mutable state shared by the activity function creators: the latest message time, the
 * last activity and application-related messages, screen lock status, and the flags and start
 * times of IDLE and ALIVE capturing. update must run with each incoming message before a creator
 * reads the context, because every elapsed-time getter measures against the timestamp stored
 * there. The creators read and write the capture fields through the setters. clear resets the
 * activity part when a new flow begins.
 */
package com.jaltetro.ai.client.domain.function.mapper.activity;

import com.jaltetro.ai.client.domain.message.ScreenLockedUtil;
import com.jaltetro.ai.client.domain.message.data.Message;
import com.jaltetro.ai.client.domain.message.data.MessageType;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.jaltetro.ai.client.domain.message.data.MessageType.KEYBOARD;
import static com.jaltetro.ai.client.domain.message.data.MessageType.MOUSE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.SCREEN_SAVER_ACTIVE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.SCREEN_SAVER_INACTIVE;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_LOCK;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_LOGIN;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_LOGOUT;
import static com.jaltetro.ai.client.domain.message.data.MessageType.USER_UNLOCK;

public class FunctionCreationContext {

    private static final Logger log = LoggerFactory.getLogger(FunctionCreationContext.class);

    public static final Set<MessageType> SCREEN_LOCK_RELATED_MESSAGES = Set.of(USER_LOCK, USER_UNLOCK, USER_LOGOUT, USER_LOGIN, SCREEN_SAVER_ACTIVE, SCREEN_SAVER_INACTIVE);
    public static final Set<MessageType> ACTIVITY_MESSAGES = Set.of(MOUSE, KEYBOARD, SCREEN_SAVER_INACTIVE, USER_LOCK, USER_LOGIN, USER_UNLOCK, USER_LOGOUT);

    private Instant lastActivityTimestamp;
    private Message lastApplicationRelatedMessage;
    private Message lastIdleRelatedMessage;
    private Instant inactivityStartTimestamp;
    private Instant aliveStartTimestamp;
    private boolean activityOccurred;
    private boolean aliveActivity;
    /**
     * Timestamp of the latest message passed to update, not the wall clock; it is null after
     * clear.
     */
    private Instant now;

    private boolean creatingIdle;
    private boolean creatingAlive;
    private boolean screenLocked;
    private Instant lockedTimestamp;

    /**
     * Restores the screen lock flag stored in the repository and mirrors it into ScreenLockedUtil;
     * without a stored value the context starts unlocked.
     */
    public FunctionCreationContext(ScreenLockRepository screenLockRepository) {
        var screenLock = screenLockRepository.getScreenLock();
        if (screenLock.isPresent()) {
            screenLocked = screenLock.get();
            ScreenLockedUtil.setLocked(screenLocked);
        }
    }

    public Instant getLastActivityTimestamp() {
        // Falls back to the current wall clock time and logs an error, so callers get a non-null
        // value that does not come from any message.
        if (lastActivityTimestamp == null) {
            var timestamp = new Timestamp(System.currentTimeMillis());
            lastActivityTimestamp = timestamp.toInstant();
            log.error("Last activity timestamp eq null setting {}", timestamp);
        }
        return lastActivityTimestamp;
    }

    public void setLastActivityTimestamp(Instant timestamp) {
        // Keeps the earliest timestamp seen. With 10:05 stored, passing 10:03 replaces it and
        // passing 10:07 leaves it, unlike setActivity, which always overwrites.
        if (lastActivityTimestamp == null) {
            lastActivityTimestamp = timestamp;
        } else if (timestamp.isBefore(lastActivityTimestamp)) {
            lastActivityTimestamp = timestamp;
        }
    }

    void update(Message incomingMessage) {
        // This timestamp becomes the reference time for all the getSecondsFrom methods.
        now = incomingMessage.getTimestamp();
        setActivity(incomingMessage);

        // Messages from the "system" application in any letter case, LOG_ON messages, and messages
        // without an application do not replace the last application-related message.
        if (incomingMessage != null && incomingMessage.getApplication() != null && !incomingMessage.getApplication().equalsIgnoreCase("system") && incomingMessage.getType() != MessageType.LOG_ON) {
            lastApplicationRelatedMessage = incomingMessage;
        }
    }

    boolean isInitialized() {
        // Backfills the last activity time from the last application-related message, so after the
        // first such message this returns true even if no activity message has arrived.
        if (lastActivityTimestamp == null && Objects.nonNull(lastApplicationRelatedMessage)) {
            lastActivityTimestamp = lastApplicationRelatedMessage.getTimestamp();
        }
        return Objects.nonNull(lastActivityTimestamp) && Objects.nonNull(lastApplicationRelatedMessage);
    }

    long getSecondsFromLastInactivity() {
        if (inactivityStartTimestamp == null) {
            return 0;
        }

        // The result is truncated to whole seconds. Duration.between throws if now is null, so
        // update must have run since the last clear.
        return Duration.between(inactivityStartTimestamp, now).toSeconds();
    }

    long getSecondsFromLastAlive() {
        if (aliveStartTimestamp == null) {
            return 0;
        }

        return Duration.between(aliveStartTimestamp, now).toSeconds();
    }

    long getSecondsFromLastActivity() {
        if (lastActivityTimestamp == null) {
            return 0;
        }

        return Duration.between(lastActivityTimestamp, now).toSeconds();
    }

    /**
     * Only activity and IDLE state is reset; the ALIVE capture fields, the last idle-related
     * message and the screen lock state are kept.
     */
    void clear() {
        lastActivityTimestamp = null;
        lastApplicationRelatedMessage = null;
        inactivityStartTimestamp = null;
        activityOccurred = false;
        now = null;
        creatingIdle = false;
    }

    Instant getInactivityStartTimestamp() {
        if (inactivityStartTimestamp == null) {
            var timestamp = new Timestamp(System.currentTimeMillis());
            inactivityStartTimestamp = timestamp.toInstant();
            log.error("Inactivity Start  timestamp eq null setting {}", timestamp);
        }
        return inactivityStartTimestamp;
    }

    private void setActivity(Message incomingMessage) {
        // Any other message clears the flag, so it reflects only the latest message passed to
        // update.
        if (Objects.nonNull(incomingMessage) && incomingMessage.isOfTypes(ACTIVITY_MESSAGES)) {
            log.trace("Activity detected for message: {}", incomingMessage);

            activityOccurred = true;
            lastActivityTimestamp = incomingMessage.getTimestamp();
        } else {
            activityOccurred = false;
        }
    }

    public Message getLastApplicationRelatedMessage() {
        return lastApplicationRelatedMessage;
    }

    public Message getLastIdleRelatedMessage() {
        return lastIdleRelatedMessage;
    }

    public void setLastIdleRelatedMessage(final Message lastIdleRelatedMessage) {
        this.lastIdleRelatedMessage = lastIdleRelatedMessage;
    }

    public void setInactivityStartTimestamp(final Instant inactivityStartTimestamp) {
        this.inactivityStartTimestamp = inactivityStartTimestamp;
    }

    public void setAliveStartTimestamp(final Instant aliveStartTimestamp) {
        this.aliveStartTimestamp = aliveStartTimestamp;
    }

    public boolean isActivityOccurred() {
        return activityOccurred;
    }

    public boolean isAliveActivity() {
        return aliveActivity;
    }

    public void setAliveActivity(final boolean aliveActivity) {
        this.aliveActivity = aliveActivity;
    }

    public boolean isCreatingIdle() {
        return creatingIdle;
    }

    public void setCreatingIdle(final boolean creatingIdle) {
        this.creatingIdle = creatingIdle;
    }

    public boolean isCreatingAlive() {
        return creatingAlive;
    }

    public void setCreatingAlive(final boolean creatingAlive) {
        this.creatingAlive = creatingAlive;
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public void setScreenLocked(final boolean screenLocked) {
        this.screenLocked = screenLocked;
    }

    public Instant getLockedTimestamp() {
        return lockedTimestamp;
    }

    public void setLockedTimestamp(final Instant lockedTimestamp) {
        this.lockedTimestamp = lockedTimestamp;
    }
}
