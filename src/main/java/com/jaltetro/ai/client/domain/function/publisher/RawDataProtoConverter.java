package com.jaltetro.ai.client.domain.function.publisher;

import ai.kyp.common.domain.processing.model.AnonymizationRuleOverlapProto;
import ai.kyp.common.domain.processing.model.ApplicationTypeProto;
import ai.kyp.common.domain.processing.model.AttributeProto;
import ai.kyp.common.domain.processing.model.FunctionMetadataProto;
import ai.kyp.common.domain.processing.model.FunctionProto;
import ai.kyp.common.domain.processing.model.RawDataProto;
import ai.kyp.common.domain.processing.model.TaskMiningDetailsProto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionMetadata;
import com.jaltetro.ai.client.domain.message.lowlevel.LowLevelMessage.LowLevelEvent.TaskMiningDetails;

import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The wire form of a function: UUIDs as 16 bytes (most significant half first), enums by name,
 * unset (null) values left at the proto defaults.
 */
final class RawDataProtoConverter {

  private RawDataProtoConverter() {}

  static RawDataProto toProto(FunctionDto dto) {
    RawDataProto.Builder builder = RawDataProto.newBuilder().setFunction(toProto(dto.getFunction()));
    set(bytes(dto.getIterationUuid()), builder::setIterationUuid);
    if (dto.getMetadata() != null) {
      builder.setMetadata(toProto(dto.getMetadata()));
    }
    if (dto.getScreenshotContentRaw() != null) {
      builder.setScreenshotContent(ByteString.copyFrom(dto.getScreenshotContentRaw()));
      set(dto.getScreenshotFormat(), builder::setScreenshotFormat);
      set(dto.getScreenshotPpi(), builder::setScreenshotPpi);
      builder.setImageRecognitionProcessedOnAgent(dto.isImageRecognitionProcessedOnAgent());
      builder.setImageRepresentative(dto.isImageRepresentative());
    }
    return builder.build();
  }

  private static FunctionProto toProto(Function function) {
    FunctionProto.Builder builder = FunctionProto.newBuilder()
        .setFunctionType(function.getFunctionType().name())
        .setDuration(function.getDuration().intValue())
        .setResolvedWebapp(function.isResolvedWebapp())
        .setKeyStroke(function.getKeyStroke())
        .setAnonymizedByConnectApp(function.isAnonymizedByConnectApp())
        .setOcrByConnectApp(function.isOcrByConnectApp())
        .setSendScreenshotForAc(function.isSendScreenshotForAC())
        .setSendScreenshotForMouse(function.isSendScreenshotForMouse());
    set(bytes(function.getUuid()), builder::setUuid);
    set(timestamp(function.getStart()), builder::setStart);
    set(timestamp(function.getEnd()), builder::setEnd);
    set(function.getTimeZoneId(), builder::setTimeZoneId);
    set(function.getOsProcessName(), builder::setOsProcessName);
    set(function.getApplication(), builder::setApplication);
    if (function.getApplicationType() != null) {
      builder.setApplicationType(ApplicationTypeProto.valueOf(function.getApplicationType().name()));
    }
    set(bytes(function.getApplicationUuid()), builder::setApplicationUuid);
    set(function.getResolvedApplication(), builder::setResolvedApplication);
    set(function.getScreenshotApplication(), builder::setScreenshotApplication);
    set(function.getViewName(), builder::setViewName);
    set(function.getResolvedViewName(), builder::setResolvedViewName);
    set(function.getScreenshotViewName(), builder::setScreenshotViewName);
    set(bytes(function.getRefUuid()), builder::setRefUuid);
    set(bytes(function.getEventUuid()), builder::setEventUuid);
    if (function.getFunctionSource() != null) {
      builder.setFunctionSource(function.getFunctionSource().name());
    }
    set(function.getBusinessId(), builder::setBusinessId);
    set(function.getContent(), builder::setContent);
    set(function.getComponent(), builder::setComponent);
    set(function.getMouseAction(), builder::setMouseAction);
    set(function.getStatusBarText(), builder::setStatusBarText);
    set(function.getTabName(), builder::setTabName);
    set(function.getUrl(), builder::setUrl);
    set(function.getOcrContent(), builder::setOcrContent);
    set(bytes(function.getTaskLevelReference()), builder::setTaskLevelReference);
    if (function.getBusinessAttributes() != null) {
      function.getBusinessAttributes().forEach(attribute -> {
        AttributeProto.Builder proto = AttributeProto.newBuilder();
        set(attribute.getAttributeName(), proto::setAttributeName);
        set(attribute.getAttributeValue(), proto::setAttributeValue);
        builder.addBusinessAttributes(proto);
      });
    }
    set(toProto(function.getTaskMiningDetails()), builder::setTaskMiningDetails);
    if (function.getAnonymizationRulesApplied() != null) {
      function.getAnonymizationRulesApplied().forEach(uuid -> builder.addAnonymizationRulesApplied(uuid.toString()));
    }
    if (function.getAnonymizationRulesOverlap() != null) {
      function.getAnonymizationRulesOverlap().forEach(overlap -> {
        AnonymizationRuleOverlapProto.Builder proto = AnonymizationRuleOverlapProto.newBuilder()
            .setNoOfOverlaps(overlap.getNoOfOverlaps());
        set(bytes(overlap.getOverrulingUuid()), proto::setOverrulingUuid);
        set(bytes(overlap.getUndercutUuid()), proto::setUndercutUuid);
        builder.addAnonymizationRulesOverlap(proto);
      });
    }
    return builder.build();
  }

  private static FunctionMetadataProto toProto(FunctionMetadata metadata) {
    FunctionMetadataProto.Builder builder = FunctionMetadataProto.newBuilder();
    set(metadata.getUsername(), builder::setUsername);
    set(bytes(metadata.getUserUuid()), builder::setUserUuid);
    set(bytes(metadata.getParentUuid()), builder::setParentUuid);
    set(bytes(metadata.getAgentUuid()), builder::setAgentUuid);
    set(metadata.getIpAddress(), builder::setIpAddress);
    set(metadata.getHostname(), builder::setHostname);
    set(metadata.getClientVersion(), builder::setClientVersion);
    return builder.build();
  }

  private static TaskMiningDetailsProto toProto(TaskMiningDetails details) {
    if (details == null) {
      return null;
    }
    TaskMiningDetailsProto.Builder builder = TaskMiningDetailsProto.newBuilder().setIsWebApp(details.isWebApp());
    var activity = details.getActivityRecord();
    if (activity != null) {
      var record = TaskMiningDetailsProto.ActivityRecordProto.newBuilder()
          .setPageX(activity.getPageX())
          .setPageY(activity.getPageY());
      set(activity.getAttributes(), record::putAllAttributes);
      set(activity.getBusinessAttributes(), record::putAllBusinessAttributes);
      set(activity.getUrl(), record::setUrl);
      set(activity.getUuid(), record::setUuid);
      set(activity.getName(), record::setName);
      set(activity.getUser(), record::setUser);
      set(activity.getTimestamp(), record::setTimestamp);
      builder.setActivityRecord(record);
    }
    return builder.build();
  }

  private static ByteString bytes(UUID uuid) {
    if (uuid == null) {
      return null;
    }
    return ByteString.copyFrom(ByteBuffer.allocate(16)
        .putLong(uuid.getMostSignificantBits())
        .putLong(uuid.getLeastSignificantBits())
        .array());
  }

  private static Timestamp timestamp(Instant instant) {
    if (instant == null) {
      return null;
    }
    return Timestamp.newBuilder().setSeconds(instant.getEpochSecond()).setNanos(instant.getNano()).build();
  }

  private static <T> void set(T value, Consumer<T> setter) {
    if (value != null) {
      setter.accept(value);
    }
  }
}
