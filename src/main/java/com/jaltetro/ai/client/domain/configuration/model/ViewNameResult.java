/*
 * Bundles a list of mapping rule DTOs with a reload flag. Until the setters run, the list is null
 * and shouldReload is false.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import java.util.List;

public class ViewNameResult {
    private List<ViewNameMappingDto> listOfViewName;
    private boolean shouldReload;

    public List<ViewNameMappingDto> getListOfViewName() {
        return listOfViewName;
    }

    public boolean isShouldReload() {
        return shouldReload;
    }

    public void setListOfViewName(List<ViewNameMappingDto> listOfViewName) {
        this.listOfViewName = listOfViewName;
    }

    public void setShouldReload(boolean shouldReload) {
        this.shouldReload = shouldReload;
    }
}
