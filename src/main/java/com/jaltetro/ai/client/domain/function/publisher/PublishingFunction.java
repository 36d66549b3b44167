package com.jaltetro.ai.client.domain.function.publisher;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A function waiting to be published, held in the queue or stored in the database.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
class PublishingFunction {

  private static final ObjectMapper OBJECT_MAPPER = ObjectMapperConfig.getObjectMapper();

  /** Row id in the database, set once the function is stored there. */
  private Long entityId;

  private FunctionDto functionDto;

  private String userUuid;

  private boolean savedInDb;

  /**
   * The dto as JSON without the screenshot, which the database keeps in its own column.
   */
  String getFunctionDtoContentNoScreenshot() throws JsonProcessingException {
    ObjectNode content = OBJECT_MAPPER.valueToTree(functionDto);
    content.remove("screenshotContent");
    return OBJECT_MAPPER.writeValueAsString(content);
  }
}
