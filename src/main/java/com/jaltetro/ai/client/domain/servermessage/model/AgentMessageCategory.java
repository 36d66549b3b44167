/*
 * Fixed category values held in AgentMessage's category field.
 */
package com.jaltetro.ai.client.domain.servermessage.model;

public enum AgentMessageCategory {
    SNOOZE, TIME_UN_SYNC, RESTART, DB_CORRUPTED
}
