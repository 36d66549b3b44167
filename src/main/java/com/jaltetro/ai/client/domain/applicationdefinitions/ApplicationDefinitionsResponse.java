package com.jaltetro.ai.client.domain.applicationdefinitions;

import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ApplicationDefinitionsResponse implements Serializable {
    private List<ApplicationDefinition> applicationDefinitionDtoList;
    private int hashCode;
    private static final long serialVersionUID = 0L;
}
