/*
 * Pairs a configuration DTO with an int hashCode, exposed through Lombok getters and setters.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AgentFunctionalConfigurationResponse {

    private AgentFunctionalConfigurationDto agentFunctionalConfigurationDto;
    private int hashCode;
}
