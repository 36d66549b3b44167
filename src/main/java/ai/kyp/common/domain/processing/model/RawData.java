package ai.kyp.common.domain.processing.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

public final class RawData {
    private RawData() {
    }

    public static void registerAllExtensions(
        ExtensionRegistryLite registry
    ) {
    }

    public static void registerAllExtensions(
        ExtensionRegistry registry
    ) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry
        );
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor
        internal_static_RawDataProto_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
        internal_static_RawDataProto_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_FunctionProto_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
        internal_static_FunctionProto_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_FunctionMetadataProto_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
        internal_static_FunctionMetadataProto_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_AnonymizationRuleOverlapProto_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
        internal_static_AnonymizationRuleOverlapProto_fieldAccessorTable;

    static {
        String[] descriptorData = {
            "\n\u000eraw_data.proto\u001a\u001fgoogle/protobuf/timestamp.proto\u001a\fcommon.proto\"\u00d0\u0002\n\fRawDataProto\u0012 \n\bfunction\u0018\u0001 \u0001(\u000b2\u000e.FunctionProto\u0012\u0016\n\u000eiteration_uuid\u0018\u0002 \u0001(\f\u0012(\n\bmetadata\u0018\u0003 \u0001(\u000b2\u0016.FunctionMetadataProto\u0012\u0016\n\u000escreenshot_ppi\u0018\n \u0001(\t\u0012,\n$image_recognition_processed_on_agent\u0018\u000b \u0001(\b\u0012\u001c\n\u0014image_representative\u0018\f \u0001(\b\u0012 \n\u0018screenshot_relative_path\u0018\r \u0001(\t\u0012\u0019\n\u0011screenshot_format\u0018\u000e \u0001(\t\u0012\u001f\n\u0017screenshot_storage_uuid\u0018\u000f \u0001(\f\u0012\u001a\n\u0012screenshot_content\u0018d \u0001(\f\"\u00de\n\n\rFunctionProto\u0012\u0015\n\rfunction_type\u0018\u0001 \u0001(\t\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\f\u0012)\n\u0005start\u0018\u0003 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012'\n\u0003end\u0018\u0004 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0014\n\ftime_zone_id\u0018\u0005 \u0001(\t\u0012\"\n\u001aduration_between_functions\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bduration\u0018\u0007 \u0001(\u0005\u0012\u0017\n\u000fos_process_name\u0018\b \u0001(\t\u0012\u0013\n\u000bapplication\u0018\t \u0001(\t\u0012/\n\u0010application_type\u0018\n \u0001(\u000e2\u0015.ApplicationTypeProto\u0012\u0018\n\u0010application_uuid\u0018\u000b \u0001(\f\u0012\u001c\n\u0014resolved_application\u0018\u0014 \u0001(\t\u0012\u001e\n\u0016screenshot_application\u0018\u0015 \u0001(\t\u0012\u0017\n\u000fresolved_webapp\u0018\u0016 \u0001(\b\u0012\u0011\n\tview_name\u0018\u0017 \u0001(\t\u0012\u001a\n\u0012resolved_view_name\u0018\u0018 \u0001(\t\u0012\u001c\n\u0014screenshot_view_name\u0018\u0019 \u0001(\t\u0012\u0010\n\bref_uuid\u0018\u001a \u0001(\f\u0012\u0012\n\nevent_uuid\u0018( \u0001(\f\u0012\u0017\n\u000ffunction_source\u0018* \u0001(\t\u0012\u0013\n\u000bbusiness_id\u0018d \u0001(\t\u0012\u000f\n\u0007content\u0018e \u0001(\t\u0012\u0011\n\tcomponent\u0018f \u0001(\t\u0012\u0014\n\fmouse_action\u0018k \u0001(\t\u0012\u0017\n\u000fstatus_bar_text\u0018l \u0001(\t\u0012\u0010\n\btab_name\u0018m \u0001(\t\u0012\u000b\n\u0003url\u0018n \u0001(\t\u0012\u0016\n\u000epage_load_time\u0018o \u0001(\u0005\u0012\u0013\n\u000bocr_content\u0018p \u0001(\t\u0012\u001b\n\u0013extension_rule_uuid\u0018q \u0001(\f\u0012\u0015\n\ractivity_name\u0018r \u0001(\t\u0012\u0015\n\ractivity_type\u0018s \u0001(\t\u0012\u001c\n\u0014activity_description\u0018t \u0001(\t\u00128\n\u001bposition_relative_to_window\u0018u \u0001(\u000b2\u0013.MousePositionProto\u0012<\n\u001fposition_relative_to_screenshot\u0018v \u0001(\u000b2\u0013.MousePositionProto\u0012\u001c\n\u0014task_level_reference\u0018w \u0001(\f\u0012\u0018\n\u0010screenshot_taken\u0018x \u0001(\b\u0012,\n\u0013business_attributes\u0018y \u0003(\u000b2\u000f.AttributeProto\u00124\n\u0013task_mining_details\u0018z \u0001(\u000b2\u0017.TaskMiningDetailsProto\u0012\u0012\n\nkey_stroke\u0018{ \u0001(\u0005\u0012#\n\u001banonymization_rules_applied\u0018| \u0003(\t\u0012C\n\u001banonymization_rules_overlap\u0018~ \u0003(\u000b2\u001e.AnonymizationRuleOverlapProto\u0012\u001f\n\u0016send_screenshot_for_ac\u0018\u0082\u0001 \u0001(\b\u0012\"\n\u0019send_screenshot_for_mouse\u0018\u0083\u0001 \u0001(\b\u0012\u001e\n\u0016anonymizedByConnectApp\u0018\u007f \u0001(\b\u0012\u0018\n\u000focrByConnectApp\u0018\u0080\u0001 \u0001(\b\"\u00b7\u0001\n\u0015FunctionMetadataProto\u0012\u0010\n\busername\u0018\u0001 \u0001(\t\u0012\u0011\n\tuser_uuid\u0018\u0002 \u0001(\f\u0012\u0013\n\u000bparent_uuid\u0018\u0003 \u0001(\f\u0012\u0012\n\nagent_uuid\u0018\u0004 \u0001(\f\u0012\u0017\n\nip_address\u0018\u0005 \u0001(\tH\0\u0088\u0001\u0001\u0012\u0010\n\bhostname\u0018\u0006 \u0001(\t\u0012\u0016\n\u000eclient_version\u0018\u0007 \u0001(\tB\r\n\u000b_ip_address\"g\n\u001dAnonymizationRuleOverlapProto\u0012\u0017\n\u000foverruling_uuid\u0018\u0001 \u0001(\f\u0012\u0015\n\rundercut_uuid\u0018\u0002 \u0001(\f\u0012\u0016\n\u000eno_of_overlaps\u0018\u0003 \u0001(\u0005B)\n%ai.kyp.common.domain.processing.modelP\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[]{
                TimestampProto.getDescriptor(),
                Common.getDescriptor()
            }
        );
        internal_static_RawDataProto_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RawDataProto_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_RawDataProto_descriptor,
            new String[]{
                "Function",
                "IterationUuid",
                "Metadata",
                "ScreenshotPpi",
                "ImageRecognitionProcessedOnAgent",
                "ImageRepresentative",
                "ScreenshotRelativePath",
                "ScreenshotFormat",
                "ScreenshotStorageUuid",
                "ScreenshotContent"
            }
        );
        internal_static_FunctionProto_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_FunctionProto_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_FunctionProto_descriptor,
            new String[]{
                "FunctionType",
                "Uuid",
                "Start",
                "End",
                "TimeZoneId",
                "DurationBetweenFunctions",
                "Duration",
                "OsProcessName",
                "Application",
                "ApplicationType",
                "ApplicationUuid",
                "ResolvedApplication",
                "ScreenshotApplication",
                "ResolvedWebapp",
                "ViewName",
                "ResolvedViewName",
                "ScreenshotViewName",
                "RefUuid",
                "EventUuid",
                "FunctionSource",
                "BusinessId",
                "Content",
                "Component",
                "MouseAction",
                "StatusBarText",
                "TabName",
                "Url",
                "PageLoadTime",
                "OcrContent",
                "ExtensionRuleUuid",
                "ActivityName",
                "ActivityType",
                "ActivityDescription",
                "PositionRelativeToWindow",
                "PositionRelativeToScreenshot",
                "TaskLevelReference",
                "ScreenshotTaken",
                "BusinessAttributes",
                "TaskMiningDetails",
                "KeyStroke",
                "AnonymizationRulesApplied",
                "AnonymizationRulesOverlap",
                "SendScreenshotForAc",
                "SendScreenshotForMouse",
                "AnonymizedByConnectApp",
                "OcrByConnectApp"
            }
        );
        internal_static_FunctionMetadataProto_descriptor = getDescriptor()
            .getMessageTypes()
            .get(2);
        internal_static_FunctionMetadataProto_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_FunctionMetadataProto_descriptor,
            new String[]{
                "Username",
                "UserUuid",
                "ParentUuid",
                "AgentUuid",
                "IpAddress",
                "Hostname",
                "ClientVersion",
                "IpAddress"
            }
        );
        internal_static_AnonymizationRuleOverlapProto_descriptor = getDescriptor()
            .getMessageTypes()
            .get(3);
        internal_static_AnonymizationRuleOverlapProto_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_AnonymizationRuleOverlapProto_descriptor,
            new String[]{"OverrulingUuid", "UndercutUuid", "NoOfOverlaps"}
        );
        TimestampProto.getDescriptor();
        Common.getDescriptor();
    }
}
