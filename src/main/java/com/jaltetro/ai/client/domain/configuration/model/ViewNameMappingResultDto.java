/*
 * Holds one result entry of a mapping rule: a function attribute key, a result type and an
 * expression string. Lombok supplies accessors, equality, constructors and a builder.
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
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ViewNameMappingResultDto {

    private FunctionAttributeKey functionAttributeKey;

    private ViewNameMappingResultType resultType;

    private String expression;
}
