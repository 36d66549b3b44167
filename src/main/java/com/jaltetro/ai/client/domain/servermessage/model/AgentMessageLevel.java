/*
 * Fixed level values, INFO to ERROR, held in AgentMessage's level field.
 */
package com.jaltetro.ai.client.domain.servermessage.model;

public enum AgentMessageLevel {
    INFO, WARN, ERROR
}
