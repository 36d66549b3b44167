package com.jaltetro.ai.client.domain.tm.recordactivities;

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
public class TmRecordWindowsResponse implements Serializable {
    private List<TaskMiningRecordWindow> taskMiningRecordElements;
    private int hashCode;
    private static final long serialVersionUID = 0L;
}
