/*
 * Holds the next refresh time, which ImageRepresentativeProvider writes to and reads from a JSON
 * file with Gson.
 */
package com.jaltetro.ai.client.domain.imagerepresentative;

import java.time.LocalDateTime;

public class DateRepresentative {

  public LocalDateTime dateToRefresh;

  public void setDateToRefresh(LocalDateTime dateToRefresh) {
    this.dateToRefresh = dateToRefresh;
  }

  public LocalDateTime getDateToRefresh() {
    return dateToRefresh;
  }
}
