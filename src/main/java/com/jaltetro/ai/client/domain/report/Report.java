/*
 * Contract for a named report whose name is left out of its JSON form.
 */
package com.jaltetro.ai.client.domain.report;

import com.fasterxml.jackson.annotation.JsonIgnore;

public interface Report {

    @JsonIgnore
    String getName();

}
