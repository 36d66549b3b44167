/*
 * Holds one view name mapping rule: a priority, a name, an application, and lists of result and
 * check entries. Lombok generates accessors, value equality, both constructors and a builder.
 */
package com.jaltetro.ai.client.domain.configuration.model;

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
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ViewNameMappingDto {

    private Long priority;

    private String name;

    private String application;

    private List<ViewNameMappingResultDto> results;

    private List<ViewNameMappingCheckDto> checks;
}
