/*
 * Carries one check of a view name mapping: the function attribute to inspect, the comparison
 * kind, and the expression to compare against.
 */
package com.jaltetro.ai.client.domain.configuration.model;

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
public class ViewNameMappingCheckDto {

    private FunctionAttributeKey functionAttributeKey;
    private ViewNameMappingCheckType checkType;
    private String expression;
}
