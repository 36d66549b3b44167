package ai.kyp.common.domain.processing.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class Common {

	private Common() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	static final com.google.protobuf.Descriptors.Descriptor internal_static_DecimalValue_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_DecimalValue_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_TaskMiningDetailsProto_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_TaskMiningDetailsProto_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_TaskMiningDetailsProto_ActivityRecordProto_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_TaskMiningDetailsProto_ActivityRecordProto_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_TaskMiningDetailsProto_ActivityRecordProto_AttributesEntry_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_TaskMiningDetailsProto_ActivityRecordProto_AttributesEntry_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_TaskMiningDetailsProto_ActivityRecordProto_BusinessAttributesEntry_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_TaskMiningDetailsProto_ActivityRecordProto_BusinessAttributesEntry_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_AttributeProto_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_AttributeProto_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_MousePositionProto_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_MousePositionProto_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = { "\n\fcommon.p"
				+ "roto"
				+ "\"?\n"
				+ "\fDecimalValue"
				+ "\u0012\r\n" + "\u0005" + "scale\u0018\u0001" + " \u0001" + "(\r"
				+ "\u0012\u0011\n" + "\tprecision" + "\u0018\u0002 \u0001" + "(\r" + "\u0012\r\n"
				+ "\u0005value" + "\u0018\u0003 \u0001" + "(\f\"" + "\u0095\u0004\n"
				+ "\u0016TaskMiningDetailsProto" + "\u0012" + "\u0012\n" + "\n"
				+ "is_web_app" + "\u0018\u0001 \u0001" + "(\b\u0012D\n" + "\u000f"
				+ "activity_record" + "\u0018\u0002 \u0001" + "(\u000b" + "2+.TaskMiningDetailsProto.ActivityRecordProto"
				+ "\u001a" + "\u00a0\u0003\n" + "\u0013ActivityRecordProto" + "\u0012"
				+ "O\n" + "\n" + "attributes" + "\u0018\u0001 \u0003" + "(\u000b" + "2;.TaskMiningDetailsProto.ActivityRecordProto.AttributesEntry"
				+ "\u0012`\n" + "\u0013business_attributes" + "\u0018\u0002 \u0003" + "(\u000b"
				+ "2C.TaskMiningDetailsProto.ActivityRecordProto.BusinessAttributesEntry"
				+ "\u0012\u000b\n" + "\u0003url" + "\u0018\u0003 \u0001" + "(\t\u0012\f\n"
				+ "\u0004uuid" + "\u0018\u0004 \u0001" + "(\t\u0012\f\n" + "\u0004name"
				+ "\u0018\u0005 \u0001" + "(\t\u0012\f\n" + "\u0004user" + "\u0018\u0006 \u0001"
				+ "(\t\u0012\u000e\n" + "\u0006page_x" + "\u0018\u0007 \u0001" + "(\u0005"
				+ "\u0012\u000e\n" + "\u0006page_y" + "\u0018\b \u0001" + "(\u0005" + "\u0012\u0011\n"
				+ "\ttimestamp" + "\u0018\t \u0001" + "(\t\u001a" + "1\n" + "\u000f"
				+ "AttributesEntry" + "\u0012\u000b\n" + "\u0003key" + "\u0018\u0001 \u0001" + "(\t\u0012\r\n"
				+ "\u0005value" + "\u0018\u0002 \u0001" + "(\t:\u00028\u0001" + "\u001a" + "9\n"
				+ "\u0017BusinessAttributesEntry" + "\u0012\u000b\n" + "\u0003key"
				+ "\u0018\u0001 \u0001" + "(\t\u0012\r\n" + "\u0005value" + "\u0018\u0002 \u0001"
				+ "(\t:\u00028\u0001\"" + "A\n" + "\u000e" + "AttributeProto"
				+ "\u0012\u0016\n" + "\u000e" + "attribute_name" + "\u0018\u0001 \u0001" + "(\t\u0012\u0017\n"
				+ "\u000f" + "attribute_value" + "\u0018\u0002 \u0001" + "(\t\"" + "*\n"
				+ "\u0012MousePositionProto" + "\u0012\t\n" + "\u0001x" + "\u0018\u0001 \u0001"
				+ "(\u0005" + "\u0012\t\n" + "\u0001y" + "\u0018\u0002 \u0001" + "(\u0005" + "*c\n"
				+ "\u0014ApplicationTypeProto" + "\u0012 \n" + "\u001c" + "UNSPECIFIED_APPLICATION_TYPE"
				+ "\u0010\u0000\u0012" + "\u000b\n" + "\u0007NEUTRAL" + "\u0010" + "\u0001\u0012" + "\r\n" + "\tWHITELIST"
				+ "\u0010" + "\u0002\u0012" + "\r\n" + "\tBLACKLIST" + "\u0010" + "\u0003*" + "\u0083\u0001\n"
				+ "\u0019ClassificationStatusProto" + "\u0012%\n" + "!" + "UNSPECIFIED_CLASSIFICATION_STATUS"
				+ "\u0010\u0000\u0012" + "\u0013\n" + "\u000f" + "USER_CLASSIFIED"
				+ "\u0010" + "\u0001\u0012" + "\u0015\n" + "\u0011" + "USER_UNCLASSIFIED"
				+ "\u0010" + "\u0002\u0012" + "\u0013\n" + "\u000f" + "AUTO_CLASSIFIED"
				+ "\u0010" + "\u0003*" + "\u00c4\u0002\n" + "\u0011FunctionTypeProto"
				+ "\u0012" + "\u001d\n" + "\u0019" + "UNSPECIFIED_FUNCTION_TYPE"
				+ "\u0010\u0000\u0012" + "\b\n" + "\u0004" + "COPY" + "\u0010"
				+ "\u0001\u0012" + "\u0007\n" + "\u0003" + "CUT" + "\u0010" + "\u0002\u0012"
				+ "\t\n" + "\u0005" + "PASTE" + "\u0010" + "\u0003\u0012" + "\u000e\n"
				+ "\n" + "TEXT_ENTRY" + "\u0010" + "\u0004\u0012" + "\u0013\n" + "\u000f"
				+ "ACTIVITY_CHANGE" + "\u0010" + "\u0005\u0012" + "\b\n" + "\u0004"
				+ "IDLE" + "\u0010" + "\u0006\u0012" + "\b\n" + "\u0004" + "AWAY"
				+ "\u0010" + "\u0007\u0012" + "\t\n" + "\u0005" + "MOUSE" + "\u0010"
				+ "\b\u0012" + "\u000f\n" + "\u000b" + "TASK_SWITCH" + "\u0010" + "\t\u0012"
				+ "\f\n" + "\b" + "AGENT_ON" + "\u0010" + "\n\u0012" + "\t\n" + "\u0005"
				+ "ALIVE" + "\u0010" + "\u000b\u0012" + "\u0012\n" + "\u000e" + "PROCESSING_END"
				+ "\u0010" + "\f\u0012" + "\u0007\n" + "\u0003" + "OFF" + "\u0010"
				+ "\r\u0012" + "\u000f\n" + "\u000b" + "SCREEN_LOCK" + "\u0010" + "\u000e\u0012" + "\u0011\n" + "\r"
				+ "SCREEN_LOCKED" + "\u0010" + "\u000f\u0012" + "\u0011\n" + "\r" + "SCREEN_UNLOCK"
				+ "\u0010" + "\u0010\u0012" + "\u0012\n" + "\u000e" + "PAGE_LOAD_TIME"
				+ "\u0010" + "\u0011\u0012" + "\n\n" + "\u0006" + "LOG_ON" + "\u0010"
				+ "\u0012\u0012" + "\u0010\n" + "\f" + "SYSTEM_START" + "\u0010" + "\u0013*g\n" + "\u0011WorkLocationProto"
				+ "\u0012" + "\u001d\n" + "\u0019" + "UNSPECIFIED_WORK_LOCATION"
				+ "\u0010\u0000\u0012" + "\u000b\n" + "\u0007" + "UNKNOWN" + "\u0010"
				+ "\u0001\u0012" + "\u000e\n" + "\n" + "NON_OFFICE" + "\u0010" + "\u0002\u0012" + "\n\n" + "\u0006"
				+ "OFFICE" + "\u0010" + "\u0003\u0012" + "\n\n" + "\u0006" + "HYBRID"
				+ "\u0010" + "\u0004*" + "m\n" + "\u001a" + "ProcessAssignmentTypeProto"
				+ "\u0012" + "'\n" + "#" + "UNSPECIFIED_PROCESS_ASSIGNMENT_TYPE"
				+ "\u0010\u0000\u0012" + "\f\n" + "\b" + "INDIRECT" + "\u0010"
				+ "\u0001\u0012" + "\u000e\n" + "\n" + "RULE_BASED" + "\u0010" + "\u0002\u0012" + "\b\n" + "\u0004"
				+ "NONE" + "\u0010" + "\u0003" + "B" + ")\n" + "%" + "ai.kyp.common.domain.processing.modelP\u0001b" + "\u0006"
				+ "proto3" };
		descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
		internal_static_DecimalValue_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_DecimalValue_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_DecimalValue_descriptor,
				new String[] { "Scale", "Precision", "Value", });
		internal_static_TaskMiningDetailsProto_descriptor = getDescriptor().getMessageTypes().get(1);
		internal_static_TaskMiningDetailsProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_TaskMiningDetailsProto_descriptor, new String[] { "IsWebApp", "ActivityRecord", });
		internal_static_TaskMiningDetailsProto_ActivityRecordProto_descriptor = internal_static_TaskMiningDetailsProto_descriptor.getNestedTypes()
				.get(0);
		internal_static_TaskMiningDetailsProto_ActivityRecordProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_TaskMiningDetailsProto_ActivityRecordProto_descriptor,
				new String[] { "Attributes", "BusinessAttributes", "Url", "Uuid", "Name", "User", "PageX", "PageY", "Timestamp", });
		internal_static_TaskMiningDetailsProto_ActivityRecordProto_AttributesEntry_descriptor = internal_static_TaskMiningDetailsProto_ActivityRecordProto_descriptor
				.getNestedTypes().get(0);
		internal_static_TaskMiningDetailsProto_ActivityRecordProto_AttributesEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_TaskMiningDetailsProto_ActivityRecordProto_AttributesEntry_descriptor, new String[] { "Key", "Value", });
		internal_static_TaskMiningDetailsProto_ActivityRecordProto_BusinessAttributesEntry_descriptor = internal_static_TaskMiningDetailsProto_ActivityRecordProto_descriptor
				.getNestedTypes().get(1);
		internal_static_TaskMiningDetailsProto_ActivityRecordProto_BusinessAttributesEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_TaskMiningDetailsProto_ActivityRecordProto_BusinessAttributesEntry_descriptor, new String[] { "Key", "Value", });
		internal_static_AttributeProto_descriptor = getDescriptor().getMessageTypes().get(2);
		internal_static_AttributeProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_AttributeProto_descriptor,
				new String[] { "AttributeName", "AttributeValue", });
		internal_static_MousePositionProto_descriptor = getDescriptor().getMessageTypes().get(3);
		internal_static_MousePositionProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_MousePositionProto_descriptor,
				new String[] { "X", "Y", });
	}
}
