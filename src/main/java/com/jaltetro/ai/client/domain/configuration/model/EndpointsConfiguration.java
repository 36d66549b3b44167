/*
 * Groups three endpoint strings in a plain Lombok data holder.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import lombok.Data;

@Data
public class EndpointsConfiguration {
  private String functions;
  private String screenshots;
  private String privacyNotice;
}
