package com.jaltetro.ai.client.domain.tm.recordactivities;

import java.util.List;

import lombok.Data;

/**
 * A window in which task-mining activities are recorded. now tells whether the window is open at
 * present; applicationList holds application UUIDs, and an empty list stands for all
 * task-mining-enabled applications.
 */
@Data
public class TaskMiningRecordWindow {
    private String recordStart;
    private String recordEnd;
    private boolean now;
    private List<String> applicationList;
}
