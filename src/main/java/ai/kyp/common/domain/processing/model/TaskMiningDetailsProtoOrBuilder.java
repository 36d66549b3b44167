/*
 * Read-only accessors for task-mining details: a web-app flag and a nested activity record with a
 * presence check and an OrBuilder view.
 */
package ai.kyp.common.domain.processing.model;

import com.google.protobuf.MessageOrBuilder;

public interface TaskMiningDetailsProtoOrBuilder extends
    MessageOrBuilder {
    boolean getIsWebApp();

    boolean hasActivityRecord();

    TaskMiningDetailsProto.ActivityRecordProto getActivityRecord();

    TaskMiningDetailsProto.ActivityRecordProtoOrBuilder getActivityRecordOrBuilder();
}
