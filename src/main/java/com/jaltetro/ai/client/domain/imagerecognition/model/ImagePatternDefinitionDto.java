package com.jaltetro.ai.client.domain.imagerecognition.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The pattern set as the backend sends it, with the backend's version marker in hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImagePatternDefinitionDto extends ImagePatternDefinition {

    private int hashCode;
}
