/*
 * Pairs a list of mapping rule DTOs with an Integer hash code. It has only the default constructor
 * and plain getters and setters.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import java.util.List;

public class ViewNameMappingRulesResponse {
    List<ViewNameMappingDto> viewNameMappingDtoList;
    /**
     * Boxed, so it reads as null until setHashCode is called.
     */
    Integer hashCode;

    public void setViewNameMappingDtoList(List<ViewNameMappingDto> viewNameMappingDtoList) {
        this.viewNameMappingDtoList = viewNameMappingDtoList;
    }

    public void setHashCode(Integer hashCode) {
        this.hashCode = hashCode;
    }

    public List<ViewNameMappingDto> getViewNameMappingDtoList() {
        return viewNameMappingDtoList;
    }

    public Integer getHashCode() {
        return hashCode;
    }
}
