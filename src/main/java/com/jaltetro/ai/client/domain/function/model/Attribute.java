package com.jaltetro.ai.client.domain.function.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A business attribute of a function.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Attribute {

  private String attributeName;
  private String attributeValue;
}
