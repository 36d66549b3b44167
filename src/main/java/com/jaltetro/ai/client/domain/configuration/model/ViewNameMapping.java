/*
 * Describes one view-naming rule: priority, name, application, result expressions, checks and a
 * counter. It is built from a ViewNameMappingDto or through Lombok's builder and constructors.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ViewNameMapping {

    private Long priority;
    private String name;
    private String application;
    private List<ViewNameMappingResultDto> expressionsResults;
    private List<ViewNameMappingCheckDto> checks;
    private int counter;

    /**
     * results from the DTO becomes expressionsResults, and counter is the starting count.
     */
    public ViewNameMapping(final ViewNameMappingDto viewNameMappingDto, final int counter) {
        this.priority = viewNameMappingDto.getPriority();
        this.name = viewNameMappingDto.getName();
        this.application = viewNameMappingDto.getApplication();
        // The DTO's results are stored under the name expressionsResults, and the list returned by
        // getResults is assigned without a copy.
        this.expressionsResults = viewNameMappingDto.getResults();
        this.checks = viewNameMappingDto.getChecks();
        // The counter comes from the caller, not from the DTO.
        this.counter = counter;
    }
}
