/*
 * Protocol buffers message describing one recorded function: start and end Timestamps,
 * application, view, tab and URL text, byte identifiers, mouse positions, business attributes and
 * anonymization details, together with the Builder that assembles it. Values arrive either through
 * Builder setters or through PARSER, which runs Builder.mergeFrom(CodedInputStream) over tagged
 * input and then buildPartial to copy the Builder's state into a new FunctionProto. On output,
 * writeTo emits each field that differs from its default in ascending field-number order, and
 * getSerializedSize predicts and caches the byte count; equals and hashCode cover the same fields.
 * String fields hold either a String or a UTF-8 ByteString and switch form lazily on first access,
 * while the Builder shares repeated lists copy-on-write, tracking ownership in bitField0_.
 * DEFAULT_INSTANCE is the shared empty message that newBuilder starts from and that getters fall
 * back on.
 */
package ai.kyp.common.domain.processing.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code FunctionProto}
 */
public final class FunctionProto extends GeneratedMessageV3 implements
        FunctionProtoOrBuilder {
    /**
     * Java serialization identifier, pinned to 0 so the stream class identity does not change when
     * members declared here change.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Receives the Builder during buildPartial; the superclass takes over builder-level state such
     * as unknown fields, and buildPartial then assigns each field of the new instance directly.
     */
    private FunctionProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Builds the empty message kept as DEFAULT_INSTANCE: string fields start as empty strings,
     * byte fields as ByteString.EMPTY and repeated fields as shared empty lists. The Timestamp and
     * nested message references stay null so the has-methods report them unset, and numeric and
     * boolean fields not listed keep Java's 0 and false.
     */
    private FunctionProto() {
        functionType_ = "";
        uuid_ = ByteString.EMPTY;
        timeZoneId_ = "";
        osProcessName_ = "";
        application_ = "";
        applicationType_ = 0;
        applicationUuid_ = ByteString.EMPTY;
        resolvedApplication_ = "";
        screenshotApplication_ = "";
        viewName_ = "";
        resolvedViewName_ = "";
        screenshotViewName_ = "";
        refUuid_ = ByteString.EMPTY;
        eventUuid_ = ByteString.EMPTY;
        functionSource_ = "";
        businessId_ = "";
        content_ = "";
        component_ = "";
        mouseAction_ = "";
        statusBarText_ = "";
        tabName_ = "";
        url_ = "";
        ocrContent_ = "";
        extensionRuleUuid_ = ByteString.EMPTY;
        activityName_ = "";
        activityType_ = "";
        activityDescription_ = "";
        taskLevelReference_ = ByteString.EMPTY;
        // Repeated fields begin as shared immutable empty lists, so a default message allocates no
        // list storage; only buildPartial gives new instances other lists.
        businessAttributes_ = Collections.emptyList();
        anonymizationRulesApplied_ = LazyStringArrayList.EMPTY;
        anonymizationRulesOverlap_ = Collections.emptyList();
    }

    /**
     * Hook the protocol buffers runtime calls when it needs a fresh empty instance of this type;
     * the parameter exists only to select this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new FunctionProto();
    }

    /**
     * Holds fields whose tags matched no case in Builder.mergeFrom; writeTo re-emits them after
     * all known fields and equals and hashCode include them, so unrecognised data survives a parse
     * and re-serialize round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Schema descriptor held by RawData; the reflection-based accessors use it, and hashCode mixes
     * its hash in as the first step.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return RawData.internal_static_FunctionProto_descriptor;
    }

    /**
     * Binds the reflective field accessors to FunctionProto and its Builder;
     * ensureFieldAccessorsInitialized does the binding on first use and returns the same table
     * afterwards.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RawData.internal_static_FunctionProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FunctionProto.class, FunctionProto.Builder.class);
    }

    /**
     * Field number 1. On the wire its tag is (1 << 3) | 2 = 10, the length-delimited wire type,
     * which is the value Builder.mergeFrom switches on; hashCode mixes this number in before the
     * value.
     */
    public static final int FUNCTION_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes for the same text. Parsing stores a
     * String, while setFunctionTypeBytes on the Builder can leave bytes; volatile makes the form a
     * getter stores back visible whole to other threads.
     */
    @SuppressWarnings("serial")
    private volatile Object functionType_;
    /**
     * Function Type: window, click ...
     *
     * @return The functionType.
     */
    @Override
    public String getFunctionType() {
        // Returns the String directly when already decoded; otherwise decodes the UTF-8 bytes once
        // and stores the String back, so later calls skip the conversion. After this the bytes
        // form is gone and getFunctionTypeBytes would encode again.
        Object ref = functionType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            functionType_ = s;
            return s;
        }
    }

    /**
     * Function Type: window, click ...
     *
     * @return The bytes for functionType.
     */
    @Override
    public ByteString
    getFunctionTypeBytes() {
        // Mirror of getFunctionType: encodes a String to UTF-8 once and caches the ByteString in
        // the field. Example: a value of click becomes a five-byte ByteString, reused on every
        // later call until getFunctionType switches the field back.
        Object ref = functionType_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            functionType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 2, raw bytes with tag (2 << 3) | 2 = 18. No UTF-8 check applies to bytes
     * fields, and writeTo omits the field only when its length is zero.
     */
    public static final int UUID_FIELD_NUMBER = 2;
    private ByteString uuid_;
    /**
     * <pre>
     * ID
     * </pre>
     *
     * <code>bytes uuid = 2;</code>
     *
     * @return The uuid.
     */
    @Override
    public ByteString getUuid() {
        return uuid_;
    }

    /**
     * Field number 3, a nested Timestamp with tag 26. Unlike scalars, presence is tracked by a
     * null reference, so a start set to an all-zero Timestamp still counts as present and is
     * written.
     */
    public static final int START_FIELD_NUMBER = 3;
    private Timestamp start_;
    /**
     * <pre>
     * Executed start date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp start = 3;</code>
     *
     * @return Whether the start field is set.
     */
    @Override
    public boolean hasStart() {
        // Presence test by reference; this is the only way to tell an unset start from one set to
        // Timestamp's default, since getStart returns an equal value in both cases.
        return start_ != null;
    }

    /**
     * <pre>
     * Executed start date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp start = 3;</code>
     *
     * @return The start.
     */
    @Override
    public Timestamp getStart() {
        // Never returns null: an unset field yields Timestamp's shared default instance, so
        // callers must use hasStart to detect absence.
        return start_ == null ? Timestamp.getDefaultInstance() : start_;
    }

    /**
     * <pre>
     * Executed start date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp start = 3;</code>
     */
    @Override
    public TimestampOrBuilder getStartOrBuilder() {
        // A built message has no nested builder, so the read-only view is simply the value
        // getStart returns.
        return getStart();
    }

    /**
     * Field number 4, tag (4 << 3) | 2 = 34; presence works as for start, with null meaning unset
     * and getEnd substituting the default Timestamp.
     */
    public static final int END_FIELD_NUMBER = 4;
    private Timestamp end_;
    /**
     * <pre>
     * Executed end date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp end = 4;</code>
     *
     * @return Whether the end field is set.
     */
    @Override
    public boolean hasEnd() {
        // True only when an end Timestamp was set or parsed, whatever its contents.
        return end_ != null;
    }

    /**
     * <pre>
     * Executed end date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp end = 4;</code>
     *
     * @return The end.
     */
    @Override
    public Timestamp getEnd() {
        // Returns the default Timestamp when unset, so an unset end reads as zero seconds and zero
        // nanos.
        return end_ == null ? Timestamp.getDefaultInstance() : end_;
    }

    /**
     * <pre>
     * Executed end date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp end = 4;</code>
     */
    @Override
    public TimestampOrBuilder getEndOrBuilder() {
        return getEnd();
    }

    /**
     * Field number 5, tag (5 << 3) | 2 = 42. Stored in the same dual String or ByteString form as
     * functionType, with the same lazy conversion in both getters.
     */
    public static final int TIME_ZONE_ID_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private volatile Object timeZoneId_;
    /**
     * <pre>
     * Timezone
     * </pre>
     *
     * <code>string time_zone_id = 5;</code>
     *
     * @return The timeZoneId.
     */
    @Override
    public String getTimeZoneId() {
        // The cast below relies on the field holding nothing but a String or a ByteString; every
        // assignment in this class and its Builder keeps to those two types.
        Object ref = timeZoneId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            timeZoneId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Timezone
     * </pre>
     *
     * <code>string time_zone_id = 5;</code>
     *
     * @return The bytes for timeZoneId.
     */
    @Override
    public ByteString
    getTimeZoneIdBytes() {
        // Encodes at most once per form change; writeTo does not call this getter but passes the
        // raw field, so serialising never forces a conversion.
        Object ref = timeZoneId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            timeZoneId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 6, a varint int32 with tag (6 << 3) | 0 = 48. Zero is the default and is never
     * written, so a real zero gap and an absent value read the same after parsing.
     */
    public static final int DURATION_BETWEEN_FUNCTIONS_FIELD_NUMBER = 6;
    private int durationBetweenFunctions_;
    /**
     * <pre>
     * Time between functions
     * </pre>
     *
     * <code>int32 duration_between_functions = 6;</code>
     *
     * @return The durationBetweenFunctions.
     */
    @Override
    public int getDurationBetweenFunctions() {
        return durationBetweenFunctions_;
    }

    /**
     * Field number 7, tag 56. A negative int32 is sign-extended to ten varint bytes on the wire,
     * so -1 costs eleven bytes with its tag while 1 costs two.
     */
    public static final int DURATION_FIELD_NUMBER = 7;
    private int duration_;
    /**
     * <pre>
     * Duration
     * </pre>
     *
     * <code>int32 duration = 7;</code>
     *
     * @return The duration.
     */
    @Override
    public int getDuration() {
        return duration_;
    }

    /**
     * Field number 8, tag (8 << 3) | 2 = 66; a value of n UTF-8 bytes with n under 128 costs one
     * tag byte, one length byte and n data bytes.
     */
    public static final int OS_PROCESS_NAME_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private volatile Object osProcessName_;
    /**
     * <pre>
     * OS process name
     * </pre>
     *
     * <code>string os_process_name = 8;</code>
     *
     * @return The osProcessName.
     */
    @Override
    public String getOsProcessName() {
        // Decoding here also happens when equals compares two messages, because equals reads
        // string fields through these getters.
        Object ref = osProcessName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            osProcessName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * OS process name
     * </pre>
     *
     * <code>string os_process_name = 8;</code>
     *
     * @return The bytes for osProcessName.
     */
    @Override
    public ByteString
    getOsProcessNameBytes() {
        Object ref = osProcessName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            osProcessName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 9, tag (9 << 3) | 2 = 74; the string fields after this one start at field 20
     * and need two-byte tags.
     */
    public static final int APPLICATION_FIELD_NUMBER = 9;
    @SuppressWarnings("serial")
    private volatile Object application_;
    /**
     * <pre>
     * Application
     * </pre>
     *
     * <code>string application = 9;</code>
     *
     * @return The application.
     */
    @Override
    public String getApplication() {
        // The stored form depends on how the value arrived: parsing and String setters give a
        // String, byte setters give a ByteString, and this getter normalises to String.
        Object ref = application_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            application_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Application
     * </pre>
     *
     * <code>string application = 9;</code>
     *
     * @return The bytes for application.
     */
    @Override
    public ByteString
    getApplicationBytes() {
        Object ref = application_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            application_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 10, an enum sent as a varint with tag 80. The raw number is stored rather than
     * a constant, so numbers ApplicationTypeProto has no constant for are kept and re-serialized
     * unchanged.
     */
    public static final int APPLICATION_TYPE_FIELD_NUMBER = 10;
    private int applicationType_;

    /**
     * <pre>
     * Application Type
     * </pre>
     *
     * <code>.ApplicationTypeProto application_type = 10;</code>
     *
     * @return The enum numeric value on the wire for applicationType.
     */
    @Override
    public int getApplicationTypeValue() {
        // Exposes the stored number as is, including numbers with no matching constant.
        return applicationType_;
    }

    /**
     * <pre>
     * Application Type
     * </pre>
     *
     * <code>.ApplicationTypeProto application_type = 10;</code>
     *
     * @return The applicationType.
     */
    @Override
    public ApplicationTypeProto getApplicationType() {
        // valueOf returns null for a number with no constant; that case is reported as
        // UNRECOGNIZED, while getApplicationTypeValue still gives the exact number.
        ApplicationTypeProto result = ApplicationTypeProto.valueOf(applicationType_);
        return result == null ? ApplicationTypeProto.UNRECOGNIZED : result;
    }

    /**
     * Field number 11, bytes with tag (11 << 3) | 2 = 90.
     */
    public static final int APPLICATION_UUID_FIELD_NUMBER = 11;
    private ByteString applicationUuid_;
    /**
     * <pre>
     * Application UUID
     * </pre>
     *
     * <code>bytes application_uuid = 11;</code>
     *
     * @return The applicationUuid.
     */
    @Override
    public ByteString getApplicationUuid() {
        return applicationUuid_;
    }

    /**
     * Field number 20 is the first field here above 15, so its tag (20 << 3) | 2 = 162 needs two
     * varint bytes; a three-byte value therefore costs 2 + 1 + 3 = 6 bytes on the wire.
     */
    public static final int RESOLVED_APPLICATION_FIELD_NUMBER = 20;
    @SuppressWarnings("serial")
    private volatile Object resolvedApplication_;
    /**
     * <pre>
     * Application
     * </pre>
     *
     * <code>string resolved_application = 20;</code>
     *
     * @return The resolvedApplication.
     */
    @Override
    public String getResolvedApplication() {
        // Same lazy decoding as the other string getters; the stored String is what equals and
        // hashCode then use.
        Object ref = resolvedApplication_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            resolvedApplication_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Application
     * </pre>
     *
     * <code>string resolved_application = 20;</code>
     *
     * @return The bytes for resolvedApplication.
     */
    @Override
    public ByteString
    getResolvedApplicationBytes() {
        Object ref = resolvedApplication_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            resolvedApplication_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 21, tag (21 << 3) | 2 = 170, two bytes on the wire.
     */
    public static final int SCREENSHOT_APPLICATION_FIELD_NUMBER = 21;
    @SuppressWarnings("serial")
    private volatile Object screenshotApplication_;
    /**
     * <pre>
     * Application
     * </pre>
     *
     * <code>string screenshot_application = 21;</code>
     *
     * @return The screenshotApplication.
     */
    @Override
    public String getScreenshotApplication() {
        Object ref = screenshotApplication_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            screenshotApplication_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Application
     * </pre>
     *
     * <code>string screenshot_application = 21;</code>
     *
     * @return The bytes for screenshotApplication.
     */
    @Override
    public ByteString
    getScreenshotApplicationBytes() {
        Object ref = screenshotApplication_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            screenshotApplication_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 22, a bool with tag 176. Only true is written, taking two tag bytes plus one
     * value byte; false is the default and is omitted.
     */
    public static final int RESOLVED_WEBAPP_FIELD_NUMBER = 22;
    private boolean resolvedWebapp_;
    /**
     * <pre>
     * RESOLVED WEBAPP
     * </pre>
     *
     * <code>bool resolved_webapp = 22;</code>
     *
     * @return The resolvedWebapp.
     */
    @Override
    public boolean getResolvedWebapp() {
        return resolvedWebapp_;
    }

    /**
     * Field number 23, tag (23 << 3) | 2 = 186.
     */
    public static final int VIEW_NAME_FIELD_NUMBER = 23;
    @SuppressWarnings("serial")
    private volatile Object viewName_;
    /**
     * <pre>
     * View
     * </pre>
     *
     * <code>string view_name = 23;</code>
     *
     * @return The viewName.
     */
    @Override
    public String getViewName() {
        Object ref = viewName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            viewName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * View
     * </pre>
     *
     * <code>string view_name = 23;</code>
     *
     * @return The bytes for viewName.
     */
    @Override
    public ByteString
    getViewNameBytes() {
        Object ref = viewName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            viewName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 24, tag (24 << 3) | 2 = 194.
     */
    public static final int RESOLVED_VIEW_NAME_FIELD_NUMBER = 24;
    @SuppressWarnings("serial")
    private volatile Object resolvedViewName_;
    /**
     * <pre>
     * View
     * </pre>
     *
     * <code>string resolved_view_name = 24;</code>
     *
     * @return The resolvedViewName.
     */
    @Override
    public String getResolvedViewName() {
        Object ref = resolvedViewName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            resolvedViewName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * View
     * </pre>
     *
     * <code>string resolved_view_name = 24;</code>
     *
     * @return The bytes for resolvedViewName.
     */
    @Override
    public ByteString
    getResolvedViewNameBytes() {
        Object ref = resolvedViewName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            resolvedViewName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 25, tag (25 << 3) | 2 = 202.
     */
    public static final int SCREENSHOT_VIEW_NAME_FIELD_NUMBER = 25;
    @SuppressWarnings("serial")
    private volatile Object screenshotViewName_;
    /**
     * <pre>
     * View
     * </pre>
     *
     * <code>string screenshot_view_name = 25;</code>
     *
     * @return The screenshotViewName.
     */
    @Override
    public String getScreenshotViewName() {
        Object ref = screenshotViewName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            screenshotViewName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * View
     * </pre>
     *
     * <code>string screenshot_view_name = 25;</code>
     *
     * @return The bytes for screenshotViewName.
     */
    @Override
    public ByteString
    getScreenshotViewNameBytes() {
        Object ref = screenshotViewName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            screenshotViewName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 26, bytes with tag (26 << 3) | 2 = 210; written only when non-empty.
     */
    public static final int REF_UUID_FIELD_NUMBER = 26;
    private ByteString refUuid_;
    /**
     * <pre>
     * Reference to view_id for metadata
     * </pre>
     *
     * <code>bytes ref_uuid = 26;</code>
     *
     * @return The refUuid.
     */
    @Override
    public ByteString getRefUuid() {
        return refUuid_;
    }

    /**
     * Field number 40, bytes with tag (40 << 3) | 2 = 322.
     */
    public static final int EVENT_UUID_FIELD_NUMBER = 40;
    private ByteString eventUuid_;
    /**
     * <pre>
     * Reference to event by uuid
     * </pre>
     *
     * <code>bytes event_uuid = 40;</code>
     *
     * @return The eventUuid.
     */
    @Override
    public ByteString getEventUuid() {
        return eventUuid_;
    }

    /**
     * Field number 42, tag (42 << 3) | 2 = 338.
     */
    public static final int FUNCTION_SOURCE_FIELD_NUMBER = 42;
    @SuppressWarnings("serial")
    private volatile Object functionSource_;
    /**
     * <pre>
     * Function Source, e.g. CLIPBOARD, APPLICATION, or VIDEO
     * </pre>
     *
     * <code>string function_source = 42;</code>
     *
     * @return The functionSource.
     */
    @Override
    public String getFunctionSource() {
        Object ref = functionSource_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            functionSource_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Function Source, e.g. CLIPBOARD, APPLICATION, or VIDEO
     * </pre>
     *
     * <code>string function_source = 42;</code>
     *
     * @return The bytes for functionSource.
     */
    @Override
    public ByteString
    getFunctionSourceBytes() {
        Object ref = functionSource_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            functionSource_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 100, tag (100 << 3) | 2 = 802.
     */
    public static final int BUSINESS_ID_FIELD_NUMBER = 100;
    @SuppressWarnings("serial")
    private volatile Object businessId_;
    /**
     * <pre>
     * Business ID
     * </pre>
     *
     * <code>string business_id = 100;</code>
     *
     * @return The businessId.
     */
    @Override
    public String getBusinessId() {
        Object ref = businessId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            businessId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Business ID
     * </pre>
     *
     * <code>string business_id = 100;</code>
     *
     * @return The bytes for businessId.
     */
    @Override
    public ByteString
    getBusinessIdBytes() {
        Object ref = businessId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            businessId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 101, tag (101 << 3) | 2 = 810.
     */
    public static final int CONTENT_FIELD_NUMBER = 101;
    @SuppressWarnings("serial")
    private volatile Object content_;
    /**
     * <pre>
     * Content
     * </pre>
     *
     * <code>string content = 101;</code>
     *
     * @return The content.
     */
    @Override
    public String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            content_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Content
     * </pre>
     *
     * <code>string content = 101;</code>
     *
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 102, tag (102 << 3) | 2 = 818.
     */
    public static final int COMPONENT_FIELD_NUMBER = 102;
    @SuppressWarnings("serial")
    private volatile Object component_;
    /**
     * <pre>
     * Component
     * </pre>
     *
     * <code>string component = 102;</code>
     *
     * @return The component.
     */
    @Override
    public String getComponent() {
        Object ref = component_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            component_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Component
     * </pre>
     *
     * <code>string component = 102;</code>
     *
     * @return The bytes for component.
     */
    @Override
    public ByteString
    getComponentBytes() {
        Object ref = component_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            component_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 107, tag (107 << 3) | 2 = 858.
     */
    public static final int MOUSE_ACTION_FIELD_NUMBER = 107;
    @SuppressWarnings("serial")
    private volatile Object mouseAction_;
    /**
     * <pre>
     * Mouse Action
     * </pre>
     *
     * <code>string mouse_action = 107;</code>
     *
     * @return The mouseAction.
     */
    @Override
    public String getMouseAction() {
        Object ref = mouseAction_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            mouseAction_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Mouse Action
     * </pre>
     *
     * <code>string mouse_action = 107;</code>
     *
     * @return The bytes for mouseAction.
     */
    @Override
    public ByteString
    getMouseActionBytes() {
        Object ref = mouseAction_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            mouseAction_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 108, tag (108 << 3) | 2 = 866.
     */
    public static final int STATUS_BAR_TEXT_FIELD_NUMBER = 108;
    @SuppressWarnings("serial")
    private volatile Object statusBarText_;
    /**
     * <pre>
     * Status Bar Text
     * </pre>
     *
     * <code>string status_bar_text = 108;</code>
     *
     * @return The statusBarText.
     */
    @Override
    public String getStatusBarText() {
        Object ref = statusBarText_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            statusBarText_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Status Bar Text
     * </pre>
     *
     * <code>string status_bar_text = 108;</code>
     *
     * @return The bytes for statusBarText.
     */
    @Override
    public ByteString
    getStatusBarTextBytes() {
        Object ref = statusBarText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            statusBarText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 109, tag (109 << 3) | 2 = 874.
     */
    public static final int TAB_NAME_FIELD_NUMBER = 109;
    @SuppressWarnings("serial")
    private volatile Object tabName_;
    /**
     * <pre>
     * Tab Name
     * </pre>
     *
     * <code>string tab_name = 109;</code>
     *
     * @return The tabName.
     */
    @Override
    public String getTabName() {
        Object ref = tabName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            tabName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Tab Name
     * </pre>
     *
     * <code>string tab_name = 109;</code>
     *
     * @return The bytes for tabName.
     */
    @Override
    public ByteString
    getTabNameBytes() {
        Object ref = tabName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tabName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 110, tag (110 << 3) | 2 = 882.
     */
    public static final int URL_FIELD_NUMBER = 110;
    @SuppressWarnings("serial")
    private volatile Object url_;
    /**
     * <pre>
     * URL
     * </pre>
     *
     * <code>string url = 110;</code>
     *
     * @return The url.
     */
    @Override
    public String getUrl() {
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            url_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * URL
     * </pre>
     *
     * <code>string url = 110;</code>
     *
     * @return The bytes for url.
     */
    @Override
    public ByteString
    getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            url_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 111, an int32 varint with tag (111 << 3) | 0 = 888; zero is omitted on output.
     */
    public static final int PAGE_LOAD_TIME_FIELD_NUMBER = 111;
    private int pageLoadTime_;
    /**
     * <pre>
     * Page Load Time
     * </pre>
     *
     * <code>int32 page_load_time = 111;</code>
     *
     * @return The pageLoadTime.
     */
    @Override
    public int getPageLoadTime() {
        return pageLoadTime_;
    }

    /**
     * Field number 112, tag (112 << 3) | 2 = 898.
     */
    public static final int OCR_CONTENT_FIELD_NUMBER = 112;
    @SuppressWarnings("serial")
    private volatile Object ocrContent_;
    /**
     * <pre>
     * OCR Content
     * </pre>
     *
     * <code>string ocr_content = 112;</code>
     *
     * @return The ocrContent.
     */
    @Override
    public String getOcrContent() {
        Object ref = ocrContent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            ocrContent_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * OCR Content
     * </pre>
     *
     * <code>string ocr_content = 112;</code>
     *
     * @return The bytes for ocrContent.
     */
    @Override
    public ByteString
    getOcrContentBytes() {
        Object ref = ocrContent_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            ocrContent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 113, bytes with tag (113 << 3) | 2 = 906.
     */
    public static final int EXTENSION_RULE_UUID_FIELD_NUMBER = 113;
    private ByteString extensionRuleUuid_;
    /**
     * <pre>
     * Extension Rule UUID
     * </pre>
     *
     * <code>bytes extension_rule_uuid = 113;</code>
     *
     * @return The extensionRuleUuid.
     */
    @Override
    public ByteString getExtensionRuleUuid() {
        return extensionRuleUuid_;
    }

    /**
     * Field number 114, tag (114 << 3) | 2 = 914.
     */
    public static final int ACTIVITY_NAME_FIELD_NUMBER = 114;
    @SuppressWarnings("serial")
    private volatile Object activityName_;
    /**
     * <pre>
     * Extension: Activity Name
     * </pre>
     *
     * <code>string activity_name = 114;</code>
     *
     * @return The activityName.
     */
    @Override
    public String getActivityName() {
        Object ref = activityName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            activityName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Extension: Activity Name
     * </pre>
     *
     * <code>string activity_name = 114;</code>
     *
     * @return The bytes for activityName.
     */
    @Override
    public ByteString
    getActivityNameBytes() {
        Object ref = activityName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            activityName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 115, tag (115 << 3) | 2 = 922.
     */
    public static final int ACTIVITY_TYPE_FIELD_NUMBER = 115;
    @SuppressWarnings("serial")
    private volatile Object activityType_;
    /**
     * <pre>
     * Extension: Activity Type
     * </pre>
     *
     * <code>string activity_type = 115;</code>
     *
     * @return The activityType.
     */
    @Override
    public String getActivityType() {
        Object ref = activityType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            activityType_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Extension: Activity Type
     * </pre>
     *
     * <code>string activity_type = 115;</code>
     *
     * @return The bytes for activityType.
     */
    @Override
    public ByteString
    getActivityTypeBytes() {
        Object ref = activityType_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            activityType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 116, tag (116 << 3) | 2 = 930.
     */
    public static final int ACTIVITY_DESCRIPTION_FIELD_NUMBER = 116;
    @SuppressWarnings("serial")
    private volatile Object activityDescription_;
    /**
     * <pre>
     * Extension: Activity Description
     * </pre>
     *
     * <code>string activity_description = 116;</code>
     *
     * @return The activityDescription.
     */
    @Override
    public String getActivityDescription() {
        Object ref = activityDescription_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            activityDescription_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Extension: Activity Description
     * </pre>
     *
     * <code>string activity_description = 116;</code>
     *
     * @return The bytes for activityDescription.
     */
    @Override
    public ByteString
    getActivityDescriptionBytes() {
        Object ref = activityDescription_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            activityDescription_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 117, a nested MousePositionProto with tag (117 << 3) | 2 = 938; presence is the
     * null check on the reference, as for start and end.
     */
    public static final int POSITION_RELATIVE_TO_WINDOW_FIELD_NUMBER = 117;
    private MousePositionProto positionRelativeToWindow_;
    /**
     * <pre>
     * Assistive Computing: Position Relative To Window
     * </pre>
     *
     * <code>.MousePositionProto position_relative_to_window = 117;</code>
     *
     * @return Whether the positionRelativeToWindow field is set.
     */
    @Override
    public boolean hasPositionRelativeToWindow() {
        // A set but all-default position still counts as present, and writeTo emits it as three
        // bytes: two tag bytes and a zero length.
        return positionRelativeToWindow_ != null;
    }

    /**
     * <pre>
     * Assistive Computing: Position Relative To Window
     * </pre>
     *
     * <code>.MousePositionProto position_relative_to_window = 117;</code>
     *
     * @return The positionRelativeToWindow.
     */
    @Override
    public MousePositionProto getPositionRelativeToWindow() {
        // Falls back to MousePositionProto's default instance so callers never see null.
        return positionRelativeToWindow_ == null ? MousePositionProto.getDefaultInstance() : positionRelativeToWindow_;
    }

    /**
     * <pre>
     * Assistive Computing: Position Relative To Window
     * </pre>
     *
     * <code>.MousePositionProto position_relative_to_window = 117;</code>
     */
    @Override
    public MousePositionProtoOrBuilder getPositionRelativeToWindowOrBuilder() {
        // Same object as getPositionRelativeToWindow, since a built message holds no nested
        // builder.
        return getPositionRelativeToWindow();
    }

    /**
     * Field number 118, tag (118 << 3) | 2 = 946, with the same presence rules as field 117.
     */
    public static final int POSITION_RELATIVE_TO_SCREENSHOT_FIELD_NUMBER = 118;
    private MousePositionProto positionRelativeToScreenshot_;
    /**
     * <pre>
     * Assistive Computing: Position Relative To Screenshot
     * </pre>
     *
     * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
     *
     * @return Whether the positionRelativeToScreenshot field is set.
     */
    @Override
    public boolean hasPositionRelativeToScreenshot() {
        return positionRelativeToScreenshot_ != null;
    }

    /**
     * <pre>
     * Assistive Computing: Position Relative To Screenshot
     * </pre>
     *
     * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
     *
     * @return The positionRelativeToScreenshot.
     */
    @Override
    public MousePositionProto getPositionRelativeToScreenshot() {
        return positionRelativeToScreenshot_ == null ? MousePositionProto.getDefaultInstance() : positionRelativeToScreenshot_;
    }

    /**
     * <pre>
     * Assistive Computing: Position Relative To Screenshot
     * </pre>
     *
     * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
     */
    @Override
    public MousePositionProtoOrBuilder getPositionRelativeToScreenshotOrBuilder() {
        return getPositionRelativeToScreenshot();
    }

    /**
     * Field number 119, bytes with tag (119 << 3) | 2 = 954.
     */
    public static final int TASK_LEVEL_REFERENCE_FIELD_NUMBER = 119;
    private ByteString taskLevelReference_;
    /**
     * <pre>
     * Assistive Computing: Task-Level Reference to previous Function
     * </pre>
     *
     * <code>bytes task_level_reference = 119;</code>
     *
     * @return The taskLevelReference.
     */
    @Override
    public ByteString getTaskLevelReference() {
        return taskLevelReference_;
    }

    /**
     * Field number 120, a bool with tag (120 << 3) | 0 = 960; written only when true.
     */
    public static final int SCREENSHOT_TAKEN_FIELD_NUMBER = 120;
    private boolean screenshotTaken_;
    /**
     * <pre>
     * Assistive Computing: Screenshot Taken
     * </pre>
     *
     * <code>bool screenshot_taken = 120;</code>
     *
     * @return The screenshotTaken.
     */
    @Override
    public boolean getScreenshotTaken() {
        return screenshotTaken_;
    }

    /**
     * Field number 121, repeated AttributeProto with tag (121 << 3) | 2 = 970. Each element is
     * written as its own tag, length and body record, and list order is kept through parsing.
     */
    public static final int BUSINESS_ATTRIBUTES_FIELD_NUMBER = 121;
    @SuppressWarnings("serial")
    private List<AttributeProto> businessAttributes_;
    /**
     * <code>repeated .AttributeProto business_attributes = 121;</code>
     */
    @Override
    public List<AttributeProto> getBusinessAttributesList() {
        // Returns the stored list without copying; on built instances it comes from buildPartial,
        // which wraps a Builder-owned ArrayList as unmodifiable before handing it over.
        return businessAttributes_;
    }

    /**
     * <code>repeated .AttributeProto business_attributes = 121;</code>
     */
    @Override
    public List<? extends AttributeProtoOrBuilder>
    getBusinessAttributesOrBuilderList() {
        // The same list object as getBusinessAttributesList, typed as the read-only interface.
        return businessAttributes_;
    }

    /**
     * <code>repeated .AttributeProto business_attributes = 121;</code>
     */
    @Override
    public int getBusinessAttributesCount() {
        // Zero for a default message, which holds the shared empty list.
        return businessAttributes_.size();
    }

    /**
     * <code>repeated .AttributeProto business_attributes = 121;</code>
     */
    @Override
    public AttributeProto getBusinessAttributes(int index) {
        // Plain List.get, so an index outside 0 to count - 1 throws IndexOutOfBoundsException.
        return businessAttributes_.get(index);
    }

    /**
     * <code>repeated .AttributeProto business_attributes = 121;</code>
     */
    @Override
    public AttributeProtoOrBuilder getBusinessAttributesOrBuilder(
            int index) {
        return businessAttributes_.get(index);
    }

    /**
     * Field number 122, a nested TaskMiningDetailsProto with tag (122 << 3) | 2 = 978; presence is
     * the null check on the reference.
     */
    public static final int TASK_MINING_DETAILS_FIELD_NUMBER = 122;
    private TaskMiningDetailsProto taskMiningDetails_;
    /**
     * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
     *
     * @return Whether the taskMiningDetails field is set.
     */
    @Override
    public boolean hasTaskMiningDetails() {
        return taskMiningDetails_ != null;
    }

    /**
     * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
     *
     * @return The taskMiningDetails.
     */
    @Override
    public TaskMiningDetailsProto getTaskMiningDetails() {
        // An unset value reads as TaskMiningDetailsProto's default instance; use
        // hasTaskMiningDetails to tell it apart from a set but empty one.
        return taskMiningDetails_ == null ? TaskMiningDetailsProto.getDefaultInstance() : taskMiningDetails_;
    }

    /**
     * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
     */
    @Override
    public TaskMiningDetailsProtoOrBuilder getTaskMiningDetailsOrBuilder() {
        return getTaskMiningDetails();
    }

    /**
     * Field number 123, an int32 varint with tag (123 << 3) | 0 = 984.
     */
    public static final int KEY_STROKE_FIELD_NUMBER = 123;
    private int keyStroke_;
    /**
     * <code>int32 key_stroke = 123;</code>
     *
     * @return The keyStroke.
     */
    @Override
    public int getKeyStroke() {
        return keyStroke_;
    }

    /**
     * Field number 124, repeated string with tag (124 << 3) | 2 = 994. Each element is its own
     * tag, length and UTF-8 record; repeated strings cannot be packed.
     */
    public static final int ANONYMIZATION_RULES_APPLIED_FIELD_NUMBER = 124;
    @SuppressWarnings("serial")
    private LazyStringList anonymizationRulesApplied_;
    /**
     * <pre>
     * Anonymization Rules Applied
     * </pre>
     * <p>
     * <code>repeated string anonymization_rules_applied = 124;</code>
     *
     * @return A list containing the anonymizationRulesApplied.
     */
    public ProtocolStringList
    getAnonymizationRulesAppliedList() {
        // A LazyStringList can hold each element as a String or a ByteString and converts per
        // element on access.
        return anonymizationRulesApplied_;
    }

    /**
     * <pre>
     * Anonymization Rules Applied
     * </pre>
     * <p>
     * <code>repeated string anonymization_rules_applied = 124;</code>
     *
     * @return The count of anonymizationRulesApplied.
     */
    public int getAnonymizationRulesAppliedCount() {
        // Zero when the message holds the shared empty list.
        return anonymizationRulesApplied_.size();
    }

    /**
     * <pre>
     * Anonymization Rules Applied
     * </pre>
     * <p>
     * <code>repeated string anonymization_rules_applied = 124;</code>
     *
     * @param index The index of the element to return.
     * @return The anonymizationRulesApplied at the given index.
     */
    public String getAnonymizationRulesApplied(int index) {
        // Decodes the element to a String if it is held as bytes; an out-of-range index throws
        // IndexOutOfBoundsException.
        return anonymizationRulesApplied_.get(index);
    }

    /**
     * <pre>
     * Anonymization Rules Applied
     * </pre>
     * <p>
     * <code>repeated string anonymization_rules_applied = 124;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the anonymizationRulesApplied at the given index.
     */
    public ByteString
    getAnonymizationRulesAppliedBytes(int index) {
        // Returns the element's UTF-8 bytes, encoding it if it is held as a String.
        return anonymizationRulesApplied_.getByteString(index);
    }

    /**
     * Field number 126, repeated AnonymizationRuleOverlapProto with tag (126 << 3) | 2 = 1010.
     */
    public static final int ANONYMIZATION_RULES_OVERLAP_FIELD_NUMBER = 126;
    @SuppressWarnings("serial")
    private List<AnonymizationRuleOverlapProto> anonymizationRulesOverlap_;
    /**
     * <pre>
     * Anonymization Rules Overlap
     * </pre>
     * <p>
     * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
     */
    @Override
    public List<AnonymizationRuleOverlapProto> getAnonymizationRulesOverlapList() {
        // Returned without copying, like getBusinessAttributesList.
        return anonymizationRulesOverlap_;
    }

    /**
     * <pre>
     * Anonymization Rules Overlap
     * </pre>
     * <p>
     * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
     */
    @Override
    public List<? extends AnonymizationRuleOverlapProtoOrBuilder>
    getAnonymizationRulesOverlapOrBuilderList() {
        return anonymizationRulesOverlap_;
    }

    /**
     * <pre>
     * Anonymization Rules Overlap
     * </pre>
     * <p>
     * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
     */
    @Override
    public int getAnonymizationRulesOverlapCount() {
        return anonymizationRulesOverlap_.size();
    }

    /**
     * <pre>
     * Anonymization Rules Overlap
     * </pre>
     * <p>
     * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
     */
    @Override
    public AnonymizationRuleOverlapProto getAnonymizationRulesOverlap(int index) {
        return anonymizationRulesOverlap_.get(index);
    }

    /**
     * <pre>
     * Anonymization Rules Overlap
     * </pre>
     * <p>
     * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
     */
    @Override
    public AnonymizationRuleOverlapProtoOrBuilder getAnonymizationRulesOverlapOrBuilder(
            int index) {
        return anonymizationRulesOverlap_.get(index);
    }

    /**
     * Field number 130, a bool with tag (130 << 3) | 0 = 1040; only true is written.
     */
    public static final int SEND_SCREENSHOT_FOR_AC_FIELD_NUMBER = 130;
    private boolean sendScreenshotForAc_;
    /**
     * <pre>
     * Send Screenshot for Data Minning Episode
     * </pre>
     *
     * <code>bool send_screenshot_for_ac = 130;</code>
     *
     * @return The sendScreenshotForAc.
     */
    @Override
    public boolean getSendScreenshotForAc() {
        return sendScreenshotForAc_;
    }

    /**
     * Field number 131, a bool with tag (131 << 3) | 0 = 1048.
     */
    public static final int SEND_SCREENSHOT_FOR_MOUSE_FIELD_NUMBER = 131;
    private boolean sendScreenshotForMouse_;
    /**
     * <pre>
     * Send Screenshot for Episode from Mouse Movements
     * </pre>
     *
     * <code>bool send_screenshot_for_mouse = 131;</code>
     *
     * @return The sendScreenshotForMouse.
     */
    @Override
    public boolean getSendScreenshotForMouse() {
        return sendScreenshotForMouse_;
    }

    /**
     * Field number 127, a bool with tag (127 << 3) | 0 = 1016. It is declared after fields 130 and
     * 131, yet writeTo still emits it before them in number order.
     */
    public static final int ANONYMIZEDBYCONNECTAPP_FIELD_NUMBER = 127;
    private boolean anonymizedByConnectApp_;
    /**
     * <pre>
     * Anonymized By Connect App flag
     * </pre>
     *
     * <code>bool anonymizedbyconnectapp = 127;</code>
     *
     * @return The anonymizedByConnectApp.
     */
    @Override
    public boolean getAnonymizedByConnectApp() {
        return anonymizedByConnectApp_;
    }

    /**
     * Field number 128, a bool with tag (128 << 3) | 0 = 1024.
     */
    public static final int OCRBYCONNECTAPP_FIELD_NUMBER = 128;
    private boolean ocrByConnectApp_;
    /**
     * <pre>
     * OCR By Connect App flag
     * </pre>
     *
     * <code>bool ocrbyconnectapp = 128;</code>
     *
     * @return The ocrByConnectApp.
     */
    @Override
    public boolean getOcrByConnectApp() {
        return ocrByConnectApp_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 initialized and 0 not; no field of this
     * message is required, so the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Reads the cache once into a local so the checks below see one consistent value.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Nothing is validated because no field is required; the result is cached and true is
        // returned on every call.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips each one holding its default, so a
     * default message writes nothing but its unknown fields. Nested messages are written whenever
     * their reference is set; repeated fields write one record per element.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // isStringEmpty accepts either stored form, and writeString picks the matching encoder, so
        // the field is written without being converted in place.
        if (!GeneratedMessageV3.isStringEmpty(functionType_)) {
            GeneratedMessageV3.writeString(output, 1, functionType_);
        }
        // Byte fields are skipped at zero length; there is no separate presence flag.
        if (!uuid_.isEmpty()) {
            output.writeBytes(2, uuid_);
        }
        // A set nested message is written even when all its fields are defaults: an empty start
        // costs two bytes, tag 26 and length 0.
        if (start_ != null) {
            output.writeMessage(3, getStart());
        }
        if (end_ != null) {
            output.writeMessage(4, getEnd());
        }
        if (!GeneratedMessageV3.isStringEmpty(timeZoneId_)) {
            GeneratedMessageV3.writeString(output, 5, timeZoneId_);
        }
        // Zero int32 values are skipped, matching the proto3 default.
        if (durationBetweenFunctions_ != 0) {
            output.writeInt32(6, durationBetweenFunctions_);
        }
        if (duration_ != 0) {
            output.writeInt32(7, duration_);
        }
        if (!GeneratedMessageV3.isStringEmpty(osProcessName_)) {
            GeneratedMessageV3.writeString(output, 8, osProcessName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(application_)) {
            GeneratedMessageV3.writeString(output, 9, application_);
        }
        // The enum is skipped only when its number equals UNSPECIFIED_APPLICATION_TYPE's number;
        // any other number, recognised or not, is written.
        if (applicationType_ != ApplicationTypeProto.UNSPECIFIED_APPLICATION_TYPE.getNumber()) {
            output.writeEnum(10, applicationType_);
        }
        if (!applicationUuid_.isEmpty()) {
            output.writeBytes(11, applicationUuid_);
        }
        // From field 20 on, tags take two varint bytes, which computeStringSize in
        // getSerializedSize accounts for.
        if (!GeneratedMessageV3.isStringEmpty(resolvedApplication_)) {
            GeneratedMessageV3.writeString(output, 20, resolvedApplication_);
        }
        if (!GeneratedMessageV3.isStringEmpty(screenshotApplication_)) {
            GeneratedMessageV3.writeString(output, 21, screenshotApplication_);
        }
        // Booleans are written only when true.
        if (resolvedWebapp_) {
            output.writeBool(22, resolvedWebapp_);
        }
        if (!GeneratedMessageV3.isStringEmpty(viewName_)) {
            GeneratedMessageV3.writeString(output, 23, viewName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(resolvedViewName_)) {
            GeneratedMessageV3.writeString(output, 24, resolvedViewName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(screenshotViewName_)) {
            GeneratedMessageV3.writeString(output, 25, screenshotViewName_);
        }
        if (!refUuid_.isEmpty()) {
            output.writeBytes(26, refUuid_);
        }
        if (!eventUuid_.isEmpty()) {
            output.writeBytes(40, eventUuid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(functionSource_)) {
            GeneratedMessageV3.writeString(output, 42, functionSource_);
        }
        if (!GeneratedMessageV3.isStringEmpty(businessId_)) {
            GeneratedMessageV3.writeString(output, 100, businessId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(content_)) {
            GeneratedMessageV3.writeString(output, 101, content_);
        }
        if (!GeneratedMessageV3.isStringEmpty(component_)) {
            GeneratedMessageV3.writeString(output, 102, component_);
        }
        if (!GeneratedMessageV3.isStringEmpty(mouseAction_)) {
            GeneratedMessageV3.writeString(output, 107, mouseAction_);
        }
        if (!GeneratedMessageV3.isStringEmpty(statusBarText_)) {
            GeneratedMessageV3.writeString(output, 108, statusBarText_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tabName_)) {
            GeneratedMessageV3.writeString(output, 109, tabName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(url_)) {
            GeneratedMessageV3.writeString(output, 110, url_);
        }
        if (pageLoadTime_ != 0) {
            output.writeInt32(111, pageLoadTime_);
        }
        if (!GeneratedMessageV3.isStringEmpty(ocrContent_)) {
            GeneratedMessageV3.writeString(output, 112, ocrContent_);
        }
        if (!extensionRuleUuid_.isEmpty()) {
            output.writeBytes(113, extensionRuleUuid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityName_)) {
            GeneratedMessageV3.writeString(output, 114, activityName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityType_)) {
            GeneratedMessageV3.writeString(output, 115, activityType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityDescription_)) {
            GeneratedMessageV3.writeString(output, 116, activityDescription_);
        }
        // Same rule as start and end: the nested position is written whenever the reference is
        // set.
        if (positionRelativeToWindow_ != null) {
            output.writeMessage(117, getPositionRelativeToWindow());
        }
        if (positionRelativeToScreenshot_ != null) {
            output.writeMessage(118, getPositionRelativeToScreenshot());
        }
        if (!taskLevelReference_.isEmpty()) {
            output.writeBytes(119, taskLevelReference_);
        }
        if (screenshotTaken_) {
            output.writeBool(120, screenshotTaken_);
        }
        // One tag-970 record per element in list order; an empty list writes nothing.
        for (int i = 0; i < businessAttributes_.size(); i++) {
            output.writeMessage(121, businessAttributes_.get(i));
        }
        if (taskMiningDetails_ != null) {
            output.writeMessage(122, getTaskMiningDetails());
        }
        if (keyStroke_ != 0) {
            output.writeInt32(123, keyStroke_);
        }
        // getRaw passes each element in its stored form, String or ByteString, so writing never
        // converts the list.
        for (int i = 0; i < anonymizationRulesApplied_.size(); i++) {
            GeneratedMessageV3.writeString(output, 124, anonymizationRulesApplied_.getRaw(i));
        }
        for (int i = 0; i < anonymizationRulesOverlap_.size(); i++) {
            output.writeMessage(126, anonymizationRulesOverlap_.get(i));
        }
        if (anonymizedByConnectApp_) {
            output.writeBool(127, anonymizedByConnectApp_);
        }
        if (ocrByConnectApp_) {
            output.writeBool(128, ocrByConnectApp_);
        }
        if (sendScreenshotForAc_) {
            output.writeBool(130, sendScreenshotForAc_);
        }
        if (sendScreenshotForMouse_) {
            output.writeBool(131, sendScreenshotForMouse_);
        }
        // Unknown fields go last, after all known fields, in the order they were kept.
        getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo field for field so the count matches what writeTo emits. The result is
     * cached in memoizedSize, where -1 means not yet computed; the cache holds because a built
     * message's fields do not change.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Starts from zero and adds one term per non-default field, using the same skip conditions
        // as writeTo.
        size = 0;
        // computeStringSize includes the tag and the length prefix: a functionType of click gives
        // 1 + 1 + 5 = 7 bytes.
        if (!GeneratedMessageV3.isStringEmpty(functionType_)) {
            size += GeneratedMessageV3.computeStringSize(1, functionType_);
        }
        if (!uuid_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, uuid_);
        }
        // computeMessageSize adds the tag, the length varint and the nested message's own
        // serialized size.
        if (start_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getStart());
        }
        if (end_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getEnd());
        }
        if (!GeneratedMessageV3.isStringEmpty(timeZoneId_)) {
            size += GeneratedMessageV3.computeStringSize(5, timeZoneId_);
        }
        if (durationBetweenFunctions_ != 0) {
            // computeInt32Size charges ten bytes for any negative value, plus the tag.
            size += CodedOutputStream.computeInt32Size(6, durationBetweenFunctions_);
        }
        if (duration_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, duration_);
        }
        if (!GeneratedMessageV3.isStringEmpty(osProcessName_)) {
            size += GeneratedMessageV3.computeStringSize(8, osProcessName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(application_)) {
            size += GeneratedMessageV3.computeStringSize(9, application_);
        }
        if (applicationType_ != ApplicationTypeProto.UNSPECIFIED_APPLICATION_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(10, applicationType_);
        }
        if (!applicationUuid_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(11, applicationUuid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(resolvedApplication_)) {
            size += GeneratedMessageV3.computeStringSize(20, resolvedApplication_);
        }
        if (!GeneratedMessageV3.isStringEmpty(screenshotApplication_)) {
            size += GeneratedMessageV3.computeStringSize(21, screenshotApplication_);
        }
        if (resolvedWebapp_) {
            size += CodedOutputStream.computeBoolSize(22, resolvedWebapp_);
        }
        if (!GeneratedMessageV3.isStringEmpty(viewName_)) {
            size += GeneratedMessageV3.computeStringSize(23, viewName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(resolvedViewName_)) {
            size += GeneratedMessageV3.computeStringSize(24, resolvedViewName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(screenshotViewName_)) {
            size += GeneratedMessageV3.computeStringSize(25, screenshotViewName_);
        }
        if (!refUuid_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(26, refUuid_);
        }
        if (!eventUuid_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(40, eventUuid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(functionSource_)) {
            size += GeneratedMessageV3.computeStringSize(42, functionSource_);
        }
        if (!GeneratedMessageV3.isStringEmpty(businessId_)) {
            size += GeneratedMessageV3.computeStringSize(100, businessId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(content_)) {
            size += GeneratedMessageV3.computeStringSize(101, content_);
        }
        if (!GeneratedMessageV3.isStringEmpty(component_)) {
            size += GeneratedMessageV3.computeStringSize(102, component_);
        }
        if (!GeneratedMessageV3.isStringEmpty(mouseAction_)) {
            size += GeneratedMessageV3.computeStringSize(107, mouseAction_);
        }
        if (!GeneratedMessageV3.isStringEmpty(statusBarText_)) {
            size += GeneratedMessageV3.computeStringSize(108, statusBarText_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tabName_)) {
            size += GeneratedMessageV3.computeStringSize(109, tabName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(url_)) {
            size += GeneratedMessageV3.computeStringSize(110, url_);
        }
        if (pageLoadTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(111, pageLoadTime_);
        }
        if (!GeneratedMessageV3.isStringEmpty(ocrContent_)) {
            size += GeneratedMessageV3.computeStringSize(112, ocrContent_);
        }
        if (!extensionRuleUuid_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(113, extensionRuleUuid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityName_)) {
            size += GeneratedMessageV3.computeStringSize(114, activityName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityType_)) {
            size += GeneratedMessageV3.computeStringSize(115, activityType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityDescription_)) {
            size += GeneratedMessageV3.computeStringSize(116, activityDescription_);
        }
        if (positionRelativeToWindow_ != null) {
            size += CodedOutputStream.computeMessageSize(117, getPositionRelativeToWindow());
        }
        if (positionRelativeToScreenshot_ != null) {
            size += CodedOutputStream.computeMessageSize(118, getPositionRelativeToScreenshot());
        }
        if (!taskLevelReference_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(119, taskLevelReference_);
        }
        if (screenshotTaken_) {
            size += CodedOutputStream.computeBoolSize(120, screenshotTaken_);
        }
        for (int i = 0; i < businessAttributes_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(121, businessAttributes_.get(i));
        }
        if (taskMiningDetails_ != null) {
            size += CodedOutputStream.computeMessageSize(122, getTaskMiningDetails());
        }
        if (keyStroke_ != 0) {
            size += CodedOutputStream.computeInt32Size(123, keyStroke_);
        }
        {
            // Repeated strings are sized without tags first, then 2 bytes per element are added,
            // because tag 994 needs two varint bytes. Example: elements a and bc give (1 + 1) + (1
            // + 2) = 5 data bytes plus 2 * 2 = 4 tag bytes, 9 in all.
            int dataSize = 0;
            for (int i = 0; i < anonymizationRulesApplied_.size(); i++) {
                dataSize += computeStringSizeNoTag(anonymizationRulesApplied_.getRaw(i));
            }
            size += dataSize;
            // Uses the list's size, so an empty list adds nothing here.
            size += 2 * getAnonymizationRulesAppliedList().size();
        }
        for (int i = 0; i < anonymizationRulesOverlap_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(126, anonymizationRulesOverlap_.get(i));
        }
        if (anonymizedByConnectApp_) {
            size += CodedOutputStream.computeBoolSize(127, anonymizedByConnectApp_);
        }
        if (ocrByConnectApp_) {
            size += CodedOutputStream.computeBoolSize(128, ocrByConnectApp_);
        }
        if (sendScreenshotForAc_) {
            size += CodedOutputStream.computeBoolSize(130, sendScreenshotForAc_);
        }
        if (sendScreenshotForMouse_) {
            size += CodedOutputStream.computeBoolSize(131, sendScreenshotForMouse_);
        }
        // Unknown fields are counted last, matching their place in writeTo.
        size += getUnknownFields().getSerializedSize();
        // Stored only after every term is added, so a concurrent reader sees either -1 or the
        // finished total.
        memoizedSize = size;
        return size;
    }

    /**
     * True only when every field and the unknown fields match. Objects of another type are passed
     * to the superclass comparison rather than rejected outright.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Handles other Message types through the superclass, which compares by descriptor and
        // field values.
        if (!(obj instanceof FunctionProto)) {
            return super.equals(obj);
        }
        FunctionProto other = (FunctionProto) obj;

        // String fields are compared through the getters, which may convert the other message's
        // cached form to String as a side effect.
        if (!getFunctionType()
                .equals(other.getFunctionType())) {
            return false;
        }
        if (!getUuid()
                .equals(other.getUuid())) {
            return false;
        }
        // Presence is compared first, so a message whose start holds an empty Timestamp is not
        // equal to one without start, although getStart returns equal defaults for both.
        if (hasStart() != other.hasStart()) {
            return false;
        }
        if (hasStart()) {
            if (!getStart()
                    .equals(other.getStart())) {
                return false;
            }
        }
        if (hasEnd() != other.hasEnd()) {
            return false;
        }
        if (hasEnd()) {
            if (!getEnd()
                    .equals(other.getEnd())) {
                return false;
            }
        }
        if (!getTimeZoneId()
                .equals(other.getTimeZoneId())) {
            return false;
        }
        if (getDurationBetweenFunctions()
                != other.getDurationBetweenFunctions()) {
            return false;
        }
        if (getDuration()
                != other.getDuration()) {
            return false;
        }
        if (!getOsProcessName()
                .equals(other.getOsProcessName())) {
            return false;
        }
        if (!getApplication()
                .equals(other.getApplication())) {
            return false;
        }
        // Compares raw enum numbers, not the getApplicationType constants, so two different
        // unrecognized numbers, both reported as UNRECOGNIZED, still compare unequal.
        if (applicationType_ != other.applicationType_) {
            return false;
        }
        if (!getApplicationUuid()
                .equals(other.getApplicationUuid())) {
            return false;
        }
        if (!getResolvedApplication()
                .equals(other.getResolvedApplication())) {
            return false;
        }
        if (!getScreenshotApplication()
                .equals(other.getScreenshotApplication())) {
            return false;
        }
        // Scalar and boolean fields compare by value with no presence check; zero and unset are
        // the same state in proto3.
        if (getResolvedWebapp()
                != other.getResolvedWebapp()) {
            return false;
        }
        if (!getViewName()
                .equals(other.getViewName())) {
            return false;
        }
        if (!getResolvedViewName()
                .equals(other.getResolvedViewName())) {
            return false;
        }
        if (!getScreenshotViewName()
                .equals(other.getScreenshotViewName())) {
            return false;
        }
        if (!getRefUuid()
                .equals(other.getRefUuid())) {
            return false;
        }
        if (!getEventUuid()
                .equals(other.getEventUuid())) {
            return false;
        }
        if (!getFunctionSource()
                .equals(other.getFunctionSource())) {
            return false;
        }
        if (!getBusinessId()
                .equals(other.getBusinessId())) {
            return false;
        }
        if (!getContent()
                .equals(other.getContent())) {
            return false;
        }
        if (!getComponent()
                .equals(other.getComponent())) {
            return false;
        }
        if (!getMouseAction()
                .equals(other.getMouseAction())) {
            return false;
        }
        if (!getStatusBarText()
                .equals(other.getStatusBarText())) {
            return false;
        }
        if (!getTabName()
                .equals(other.getTabName())) {
            return false;
        }
        if (!getUrl()
                .equals(other.getUrl())) {
            return false;
        }
        if (getPageLoadTime()
                != other.getPageLoadTime()) {
            return false;
        }
        if (!getOcrContent()
                .equals(other.getOcrContent())) {
            return false;
        }
        if (!getExtensionRuleUuid()
                .equals(other.getExtensionRuleUuid())) {
            return false;
        }
        if (!getActivityName()
                .equals(other.getActivityName())) {
            return false;
        }
        if (!getActivityType()
                .equals(other.getActivityType())) {
            return false;
        }
        if (!getActivityDescription()
                .equals(other.getActivityDescription())) {
            return false;
        }
        if (hasPositionRelativeToWindow() != other.hasPositionRelativeToWindow()) {
            return false;
        }
        if (hasPositionRelativeToWindow()) {
            if (!getPositionRelativeToWindow()
                    .equals(other.getPositionRelativeToWindow())) {
                return false;
            }
        }
        if (hasPositionRelativeToScreenshot() != other.hasPositionRelativeToScreenshot()) {
            return false;
        }
        if (hasPositionRelativeToScreenshot()) {
            if (!getPositionRelativeToScreenshot()
                    .equals(other.getPositionRelativeToScreenshot())) {
                return false;
            }
        }
        if (!getTaskLevelReference()
                .equals(other.getTaskLevelReference())) {
            return false;
        }
        if (getScreenshotTaken()
                != other.getScreenshotTaken()) {
            return false;
        }
        // List.equals compares element by element in order, so the same attributes in a different
        // order make the messages unequal.
        if (!getBusinessAttributesList()
                .equals(other.getBusinessAttributesList())) {
            return false;
        }
        if (hasTaskMiningDetails() != other.hasTaskMiningDetails()) {
            return false;
        }
        if (hasTaskMiningDetails()) {
            if (!getTaskMiningDetails()
                    .equals(other.getTaskMiningDetails())) {
                return false;
            }
        }
        if (getKeyStroke()
                != other.getKeyStroke()) {
            return false;
        }
        // Compares string elements by content whatever form each side stores them in.
        if (!getAnonymizationRulesAppliedList()
                .equals(other.getAnonymizationRulesAppliedList())) {
            return false;
        }
        if (!getAnonymizationRulesOverlapList()
                .equals(other.getAnonymizationRulesOverlapList())) {
            return false;
        }
        if (getSendScreenshotForAc()
                != other.getSendScreenshotForAc()) {
            return false;
        }
        if (getSendScreenshotForMouse()
                != other.getSendScreenshotForMouse()) {
            return false;
        }
        if (getAnonymizedByConnectApp()
                != other.getAnonymizedByConnectApp()) {
            return false;
        }
        if (getOcrByConnectApp()
                != other.getOcrByConnectApp()) {
            return false;
        }
        // Unknown fields must also match, so two messages parsed from inputs that differ only in
        // unrecognised tags are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that itself works out to 0
     * is recomputed on every call. The mixing order follows the field declarations and must stay
     * consistent with equals: every field equals compares feeds the hash, and fields equals treats
     * as absent are skipped.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Example of one mixing step: with hash h before field 6 holding 30, the two lines for
        // that field give h = 37 * h + 6 and then h = 53 * h + 30, with int overflow wrapping
        // silently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FUNCTION_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getFunctionType().hashCode();
        hash = (37 * hash) + UUID_FIELD_NUMBER;
        hash = (53 * hash) + getUuid().hashCode();
        // Message fields are mixed only when set, matching equals, which ignores an unset field's
        // default value.
        if (hasStart()) {
            hash = (37 * hash) + START_FIELD_NUMBER;
            hash = (53 * hash) + getStart().hashCode();
        }
        if (hasEnd()) {
            hash = (37 * hash) + END_FIELD_NUMBER;
            hash = (53 * hash) + getEnd().hashCode();
        }
        hash = (37 * hash) + TIME_ZONE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTimeZoneId().hashCode();
        hash = (37 * hash) + DURATION_BETWEEN_FUNCTIONS_FIELD_NUMBER;
        // int32 values are added directly as their own hash.
        hash = (53 * hash) + getDurationBetweenFunctions();
        hash = (37 * hash) + DURATION_FIELD_NUMBER;
        hash = (53 * hash) + getDuration();
        hash = (37 * hash) + OS_PROCESS_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getOsProcessName().hashCode();
        hash = (37 * hash) + APPLICATION_FIELD_NUMBER;
        hash = (53 * hash) + getApplication().hashCode();
        hash = (37 * hash) + APPLICATION_TYPE_FIELD_NUMBER;
        // Uses the raw enum number, consistent with equals comparing applicationType_ directly.
        hash = (53 * hash) + applicationType_;
        hash = (37 * hash) + APPLICATION_UUID_FIELD_NUMBER;
        hash = (53 * hash) + getApplicationUuid().hashCode();
        hash = (37 * hash) + RESOLVED_APPLICATION_FIELD_NUMBER;
        hash = (53 * hash) + getResolvedApplication().hashCode();
        hash = (37 * hash) + SCREENSHOT_APPLICATION_FIELD_NUMBER;
        hash = (53 * hash) + getScreenshotApplication().hashCode();
        hash = (37 * hash) + RESOLVED_WEBAPP_FIELD_NUMBER;
        // Internal.hashBoolean turns a boolean into a fixed int for true and another for false.
        hash = (53 * hash) + Internal.hashBoolean(
                getResolvedWebapp());
        hash = (37 * hash) + VIEW_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getViewName().hashCode();
        hash = (37 * hash) + RESOLVED_VIEW_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getResolvedViewName().hashCode();
        hash = (37 * hash) + SCREENSHOT_VIEW_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getScreenshotViewName().hashCode();
        hash = (37 * hash) + REF_UUID_FIELD_NUMBER;
        hash = (53 * hash) + getRefUuid().hashCode();
        hash = (37 * hash) + EVENT_UUID_FIELD_NUMBER;
        hash = (53 * hash) + getEventUuid().hashCode();
        hash = (37 * hash) + FUNCTION_SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getFunctionSource().hashCode();
        hash = (37 * hash) + BUSINESS_ID_FIELD_NUMBER;
        hash = (53 * hash) + getBusinessId().hashCode();
        hash = (37 * hash) + CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getContent().hashCode();
        hash = (37 * hash) + COMPONENT_FIELD_NUMBER;
        hash = (53 * hash) + getComponent().hashCode();
        hash = (37 * hash) + MOUSE_ACTION_FIELD_NUMBER;
        hash = (53 * hash) + getMouseAction().hashCode();
        hash = (37 * hash) + STATUS_BAR_TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getStatusBarText().hashCode();
        hash = (37 * hash) + TAB_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getTabName().hashCode();
        hash = (37 * hash) + URL_FIELD_NUMBER;
        hash = (53 * hash) + getUrl().hashCode();
        hash = (37 * hash) + PAGE_LOAD_TIME_FIELD_NUMBER;
        hash = (53 * hash) + getPageLoadTime();
        hash = (37 * hash) + OCR_CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getOcrContent().hashCode();
        hash = (37 * hash) + EXTENSION_RULE_UUID_FIELD_NUMBER;
        hash = (53 * hash) + getExtensionRuleUuid().hashCode();
        hash = (37 * hash) + ACTIVITY_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getActivityName().hashCode();
        hash = (37 * hash) + ACTIVITY_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getActivityType().hashCode();
        hash = (37 * hash) + ACTIVITY_DESCRIPTION_FIELD_NUMBER;
        hash = (53 * hash) + getActivityDescription().hashCode();
        if (hasPositionRelativeToWindow()) {
            hash = (37 * hash) + POSITION_RELATIVE_TO_WINDOW_FIELD_NUMBER;
            hash = (53 * hash) + getPositionRelativeToWindow().hashCode();
        }
        if (hasPositionRelativeToScreenshot()) {
            hash = (37 * hash) + POSITION_RELATIVE_TO_SCREENSHOT_FIELD_NUMBER;
            hash = (53 * hash) + getPositionRelativeToScreenshot().hashCode();
        }
        hash = (37 * hash) + TASK_LEVEL_REFERENCE_FIELD_NUMBER;
        hash = (53 * hash) + getTaskLevelReference().hashCode();
        hash = (37 * hash) + SCREENSHOT_TAKEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getScreenshotTaken());
        // Repeated fields contribute only when non-empty, so every message with an empty list
        // hashes the same for that field, as equals requires.
        if (getBusinessAttributesCount() > 0) {
            hash = (37 * hash) + BUSINESS_ATTRIBUTES_FIELD_NUMBER;
            hash = (53 * hash) + getBusinessAttributesList().hashCode();
        }
        if (hasTaskMiningDetails()) {
            hash = (37 * hash) + TASK_MINING_DETAILS_FIELD_NUMBER;
            hash = (53 * hash) + getTaskMiningDetails().hashCode();
        }
        hash = (37 * hash) + KEY_STROKE_FIELD_NUMBER;
        hash = (53 * hash) + getKeyStroke();
        if (getAnonymizationRulesAppliedCount() > 0) {
            hash = (37 * hash) + ANONYMIZATION_RULES_APPLIED_FIELD_NUMBER;
            hash = (53 * hash) + getAnonymizationRulesAppliedList().hashCode();
        }
        if (getAnonymizationRulesOverlapCount() > 0) {
            hash = (37 * hash) + ANONYMIZATION_RULES_OVERLAP_FIELD_NUMBER;
            hash = (53 * hash) + getAnonymizationRulesOverlapList().hashCode();
        }
        hash = (37 * hash) + SEND_SCREENSHOT_FOR_AC_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSendScreenshotForAc());
        hash = (37 * hash) + SEND_SCREENSHOT_FOR_MOUSE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSendScreenshotForMouse());
        hash = (37 * hash) + ANONYMIZEDBYCONNECTAPP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getAnonymizedByConnectApp());
        hash = (37 * hash) + OCRBYCONNECTAPP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getOcrByConnectApp());
        // Unknown fields are mixed last with their own multiplier, 29.
        hash = (29 * hash) + getUnknownFields().hashCode();
        // Stored only once complete, so a reader sees either 0 or the final value.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands the whole input to PARSER; malformed input raises
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static FunctionProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry is passed on to nested message reads; this message declares no extension cases
     * of its own.
     */
    public static FunctionProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FunctionProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FunctionProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses a complete byte array; trailing data after the message is read as more fields rather
     * than ignored.
     */
    public static FunctionProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FunctionProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets a stream failure surface as IOException instead of wrapping it as
     * a protocol error.
     */
    public static FunctionProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FunctionProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * back to back with length prefixes can be read one at a time from a single stream; at end of
     * stream it returns null.
     */
    public static FunctionProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FunctionProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream, whose size and recursion limits then apply to this
     * message.
     */
    public static FunctionProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FunctionProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder, used by the reflection API to obtain a Builder of the right
     * type.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder takes the identity branch in toBuilder, so this yields a fresh
     * empty Builder without a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so its non-default fields are copied and its lists
     * adopted by reference until the Builder first changes them.
     */
    public static Builder newBuilder(
            FunctionProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity test against DEFAULT_INSTANCE skips a merge that would copy nothing; any other
     * message is merged into a new Builder.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder attached to a parent builder, so that changes made here are reported to
     * the parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code FunctionProto}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:FunctionProto)
            FunctionProtoOrBuilder {
        /**
         * Mutable counterpart of FunctionProto. Each field is held directly, or for nested and
         * repeated message fields by a lazily created field builder; buildPartial freezes the
         * state into a new message, and the Builder stays usable afterwards.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RawData.internal_static_FunctionProto_descriptor;
        }

        /**
         * Same accessor table as the message, bound for this Builder class.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RawData.internal_static_FunctionProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FunctionProto.class,
                            FunctionProto.Builder.class);
        }

        /**
         * Field initializers already hold the defaults, so nothing is done here.
         */
        private Builder() {

        }

        /**
         * Keeps the parent so that onChanged can notify it when this Builder is edited.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Resets every field to its default. Nested single-field builders are discarded rather
         * than cleared, so a Timestamp.Builder obtained earlier from getStartBuilder no longer
         * affects what this Builder builds.
         */
        @Override
        public Builder clear() {
            super.clear();
            functionType_ = "";
            uuid_ = ByteString.EMPTY;
            // Both branches null the value; the builder branch also drops the nested builder so
            // the field returns to plain-reference mode.
            if (startBuilder_ == null) {
                start_ = null;
            } else {
                start_ = null;
                startBuilder_ = null;
            }
            if (endBuilder_ == null) {
                end_ = null;
            } else {
                end_ = null;
                endBuilder_ = null;
            }
            timeZoneId_ = "";
            durationBetweenFunctions_ = 0;
            duration_ = 0;
            osProcessName_ = "";
            application_ = "";
            applicationType_ = 0;
            applicationUuid_ = ByteString.EMPTY;
            resolvedApplication_ = "";
            screenshotApplication_ = "";
            resolvedWebapp_ = false;
            viewName_ = "";
            resolvedViewName_ = "";
            screenshotViewName_ = "";
            refUuid_ = ByteString.EMPTY;
            eventUuid_ = ByteString.EMPTY;
            functionSource_ = "";
            businessId_ = "";
            content_ = "";
            component_ = "";
            mouseAction_ = "";
            statusBarText_ = "";
            tabName_ = "";
            url_ = "";
            pageLoadTime_ = 0;
            ocrContent_ = "";
            extensionRuleUuid_ = ByteString.EMPTY;
            activityName_ = "";
            activityType_ = "";
            activityDescription_ = "";
            if (positionRelativeToWindowBuilder_ == null) {
                positionRelativeToWindow_ = null;
            } else {
                positionRelativeToWindow_ = null;
                positionRelativeToWindowBuilder_ = null;
            }
            if (positionRelativeToScreenshotBuilder_ == null) {
                positionRelativeToScreenshot_ = null;
            } else {
                positionRelativeToScreenshot_ = null;
                positionRelativeToScreenshotBuilder_ = null;
            }
            taskLevelReference_ = ByteString.EMPTY;
            screenshotTaken_ = false;
            // A repeated field builder is kept and cleared in place, while a plain list is
            // replaced by the shared empty list; in both cases bit 0x1 is cleared afterwards so
            // the next add copies into a new ArrayList.
            if (businessAttributesBuilder_ == null) {
                businessAttributes_ = Collections.emptyList();
            } else {
                businessAttributes_ = null;
                businessAttributesBuilder_.clear();
            }
            // Clearing bit 0x1 marks businessAttributes_ as not owned, which matters because the
            // shared empty list cannot be mutated.
            bitField0_ = (bitField0_ & ~0x00000001);
            if (taskMiningDetailsBuilder_ == null) {
                taskMiningDetails_ = null;
            } else {
                taskMiningDetails_ = null;
                taskMiningDetailsBuilder_ = null;
            }
            keyStroke_ = 0;
            // Back to the shared immutable empty string list; bit 0x2 is cleared on the next line
            // so ensureAnonymizationRulesAppliedIsMutable copies before any add.
            anonymizationRulesApplied_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            if (anonymizationRulesOverlapBuilder_ == null) {
                anonymizationRulesOverlap_ = Collections.emptyList();
            } else {
                anonymizationRulesOverlap_ = null;
                anonymizationRulesOverlapBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            sendScreenshotForAc_ = false;
            sendScreenshotForMouse_ = false;
            anonymizedByConnectApp_ = false;
            ocrByConnectApp_ = false;
            return this;
        }

        /**
         * Same descriptor object as FunctionProto.getDescriptor.
         */
        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return RawData.internal_static_FunctionProto_descriptor;
        }

        /**
         * The shared empty message, used by the clear methods to restore defaults.
         */
        @Override
        public FunctionProto getDefaultInstanceForType() {
            return FunctionProto.getDefaultInstance();
        }

        /**
         * FunctionProto.isInitialized always returns true, so the exception branch is not reached
         * for this type and build behaves like buildPartial.
         */
        @Override
        public FunctionProto build() {
            FunctionProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the Builder's state into a new message. String fields pass their current form,
         * String or ByteString, unchanged; nested builders are built into messages, and owned
         * lists are frozen before being shared.
         */
        @Override
        public FunctionProto buildPartial() {
            FunctionProto result = new FunctionProto(this);
            int from_bitField0_ = bitField0_;
            // Assigned straight to the new instance's fields; the message constructor run by new
            // FunctionProto(this) leaves them at Java defaults until these lines.
            result.functionType_ = functionType_;
            result.uuid_ = uuid_;
            // In builder mode the nested builder is built here, so edits made through
            // getStartBuilder appear in the result.
            if (startBuilder_ == null) {
                result.start_ = start_;
            } else {
                result.start_ = startBuilder_.build();
            }
            if (endBuilder_ == null) {
                result.end_ = end_;
            } else {
                result.end_ = endBuilder_.build();
            }
            result.timeZoneId_ = timeZoneId_;
            result.durationBetweenFunctions_ = durationBetweenFunctions_;
            result.duration_ = duration_;
            result.osProcessName_ = osProcessName_;
            result.application_ = application_;
            result.applicationType_ = applicationType_;
            result.applicationUuid_ = applicationUuid_;
            result.resolvedApplication_ = resolvedApplication_;
            result.screenshotApplication_ = screenshotApplication_;
            result.resolvedWebapp_ = resolvedWebapp_;
            result.viewName_ = viewName_;
            result.resolvedViewName_ = resolvedViewName_;
            result.screenshotViewName_ = screenshotViewName_;
            result.refUuid_ = refUuid_;
            result.eventUuid_ = eventUuid_;
            result.functionSource_ = functionSource_;
            result.businessId_ = businessId_;
            result.content_ = content_;
            result.component_ = component_;
            result.mouseAction_ = mouseAction_;
            result.statusBarText_ = statusBarText_;
            result.tabName_ = tabName_;
            result.url_ = url_;
            result.pageLoadTime_ = pageLoadTime_;
            result.ocrContent_ = ocrContent_;
            result.extensionRuleUuid_ = extensionRuleUuid_;
            result.activityName_ = activityName_;
            result.activityType_ = activityType_;
            result.activityDescription_ = activityDescription_;
            if (positionRelativeToWindowBuilder_ == null) {
                result.positionRelativeToWindow_ = positionRelativeToWindow_;
            } else {
                result.positionRelativeToWindow_ = positionRelativeToWindowBuilder_.build();
            }
            if (positionRelativeToScreenshotBuilder_ == null) {
                result.positionRelativeToScreenshot_ = positionRelativeToScreenshot_;
            } else {
                result.positionRelativeToScreenshot_ = positionRelativeToScreenshotBuilder_.build();
            }
            result.taskLevelReference_ = taskLevelReference_;
            result.screenshotTaken_ = screenshotTaken_;
            // Two storage modes for the repeated field: a plain list when no field builder exists,
            // otherwise the RepeatedFieldBuilderV3, which builds its own immutable list.
            if (businessAttributesBuilder_ == null) {
                // If the Builder owns a mutable ArrayList, it is wrapped as unmodifiable and the
                // ownership bit cleared; the message then shares that list, and a later add on
                // this Builder copies it first, so the built message never sees later edits.
                if (((bitField0_ & 0x00000001) != 0)) {
                    businessAttributes_ = Collections.unmodifiableList(businessAttributes_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.businessAttributes_ = businessAttributes_;
            } else {
                result.businessAttributes_ = businessAttributesBuilder_.build();
            }
            if (taskMiningDetailsBuilder_ == null) {
                result.taskMiningDetails_ = taskMiningDetails_;
            } else {
                result.taskMiningDetails_ = taskMiningDetailsBuilder_.build();
            }
            result.keyStroke_ = keyStroke_;
            // Same freeze step for the string list, using LazyStringList's unmodifiable view and
            // bit 0x2.
            if (((bitField0_ & 0x00000002) != 0)) {
                anonymizationRulesApplied_ = anonymizationRulesApplied_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.anonymizationRulesApplied_ = anonymizationRulesApplied_;
            // Same freeze step for the overlap list, tracked by bit 0x4.
            if (anonymizationRulesOverlapBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    anonymizationRulesOverlap_ = Collections.unmodifiableList(anonymizationRulesOverlap_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.anonymizationRulesOverlap_ = anonymizationRulesOverlap_;
            } else {
                result.anonymizationRulesOverlap_ = anonymizationRulesOverlapBuilder_.build();
            }
            result.sendScreenshotForAc_ = sendScreenshotForAc_;
            result.sendScreenshotForMouse_ = sendScreenshotForMouse_;
            result.anonymizedByConnectApp_ = anonymizedByConnectApp_;
            result.ocrByConnectApp_ = ocrByConnectApp_;
            // Marks the Builder clean so that its next change is reported to a parent builder
            // again.
            onBuilt();
            return result;
        }

        /**
         * Copies the Builder through the superclass; the result is a separate Builder of the same
         * type.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * The reflective setters below defer to the superclass, which finds the field through the
         * accessor table and calls the matching typed method.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Uses the typed merge when the argument is a FunctionProto; any other message type goes
         * through the superclass's descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof FunctionProto) {
                return mergeFrom((FunctionProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: scalar and string fields are overwritten only where other holds a
         * non-default value, nested messages merge field by field, repeated fields are appended
         * after existing elements, and unknown fields are combined. Example: a Builder with
         * duration 5 and one attribute, merged with a message holding duration 0, a url and two
         * attributes, keeps duration 5, takes the url and ends with three attributes.
         */
        public Builder mergeFrom(FunctionProto other) {
            // Merging the shared empty message changes nothing, so it returns at once without
            // calling onChanged.
            if (other == FunctionProto.getDefaultInstance()) {
                return this;
            }
            // Strings copy the other message's stored form, String or ByteString, without
            // converting it, and call onChanged directly instead of going through a setter.
            if (!other.getFunctionType().isEmpty()) {
                functionType_ = other.functionType_;
                onChanged();
            }
            if (other.getUuid() != ByteString.EMPTY) {
                setUuid(other.getUuid());
            }
            // Nested messages merge instead of replace: a start with only seconds set, merged into
            // one with only nanos set, yields a Timestamp carrying both.
            if (other.hasStart()) {
                mergeStart(other.getStart());
            }
            if (other.hasEnd()) {
                mergeEnd(other.getEnd());
            }
            if (!other.getTimeZoneId().isEmpty()) {
                timeZoneId_ = other.timeZoneId_;
                onChanged();
            }
            // A zero in other means unset and cannot clear a non-zero value already in this
            // Builder; use clearDurationBetweenFunctions for that.
            if (other.getDurationBetweenFunctions() != 0) {
                setDurationBetweenFunctions(other.getDurationBetweenFunctions());
            }
            if (other.getDuration() != 0) {
                setDuration(other.getDuration());
            }
            if (!other.getOsProcessName().isEmpty()) {
                osProcessName_ = other.osProcessName_;
                onChanged();
            }
            if (!other.getApplication().isEmpty()) {
                application_ = other.application_;
                onChanged();
            }
            // Compares the raw number with 0, so a non-zero number is copied even when
            // ApplicationTypeProto has no constant for it.
            if (other.applicationType_ != 0) {
                setApplicationTypeValue(other.getApplicationTypeValue());
            }
            if (other.getApplicationUuid() != ByteString.EMPTY) {
                setApplicationUuid(other.getApplicationUuid());
            }
            if (!other.getResolvedApplication().isEmpty()) {
                resolvedApplication_ = other.resolvedApplication_;
                onChanged();
            }
            if (!other.getScreenshotApplication().isEmpty()) {
                screenshotApplication_ = other.screenshotApplication_;
                onChanged();
            }
            // Only true is merged; false in other leaves this Builder's flag as it was.
            if (other.getResolvedWebapp() != false) {
                setResolvedWebapp(other.getResolvedWebapp());
            }
            if (!other.getViewName().isEmpty()) {
                viewName_ = other.viewName_;
                onChanged();
            }
            if (!other.getResolvedViewName().isEmpty()) {
                resolvedViewName_ = other.resolvedViewName_;
                onChanged();
            }
            if (!other.getScreenshotViewName().isEmpty()) {
                screenshotViewName_ = other.screenshotViewName_;
                onChanged();
            }
            if (other.getRefUuid() != ByteString.EMPTY) {
                setRefUuid(other.getRefUuid());
            }
            if (other.getEventUuid() != ByteString.EMPTY) {
                setEventUuid(other.getEventUuid());
            }
            if (!other.getFunctionSource().isEmpty()) {
                functionSource_ = other.functionSource_;
                onChanged();
            }
            if (!other.getBusinessId().isEmpty()) {
                businessId_ = other.businessId_;
                onChanged();
            }
            if (!other.getContent().isEmpty()) {
                content_ = other.content_;
                onChanged();
            }
            if (!other.getComponent().isEmpty()) {
                component_ = other.component_;
                onChanged();
            }
            if (!other.getMouseAction().isEmpty()) {
                mouseAction_ = other.mouseAction_;
                onChanged();
            }
            if (!other.getStatusBarText().isEmpty()) {
                statusBarText_ = other.statusBarText_;
                onChanged();
            }
            if (!other.getTabName().isEmpty()) {
                tabName_ = other.tabName_;
                onChanged();
            }
            if (!other.getUrl().isEmpty()) {
                url_ = other.url_;
                onChanged();
            }
            if (other.getPageLoadTime() != 0) {
                setPageLoadTime(other.getPageLoadTime());
            }
            if (!other.getOcrContent().isEmpty()) {
                ocrContent_ = other.ocrContent_;
                onChanged();
            }
            if (other.getExtensionRuleUuid() != ByteString.EMPTY) {
                setExtensionRuleUuid(other.getExtensionRuleUuid());
            }
            if (!other.getActivityName().isEmpty()) {
                activityName_ = other.activityName_;
                onChanged();
            }
            if (!other.getActivityType().isEmpty()) {
                activityType_ = other.activityType_;
                onChanged();
            }
            if (!other.getActivityDescription().isEmpty()) {
                activityDescription_ = other.activityDescription_;
                onChanged();
            }
            if (other.hasPositionRelativeToWindow()) {
                mergePositionRelativeToWindow(other.getPositionRelativeToWindow());
            }
            if (other.hasPositionRelativeToScreenshot()) {
                mergePositionRelativeToScreenshot(other.getPositionRelativeToScreenshot());
            }
            if (other.getTaskLevelReference() != ByteString.EMPTY) {
                setTaskLevelReference(other.getTaskLevelReference());
            }
            if (other.getScreenshotTaken() != false) {
                setScreenshotTaken(other.getScreenshotTaken());
            }
            // With no repeated builder, an empty list here adopts the other message's list by
            // reference and clears the ownership bit, so nothing is copied until this Builder
            // changes the list; otherwise ensureBusinessAttributesIsMutable copies first and the
            // elements are appended.
            if (businessAttributesBuilder_ == null) {
                if (!other.businessAttributes_.isEmpty()) {
                    if (businessAttributes_.isEmpty()) {
                        businessAttributes_ = other.businessAttributes_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureBusinessAttributesIsMutable();
                        businessAttributes_.addAll(other.businessAttributes_);
                    }
                    onChanged();
                }
            } else {
                // With an empty repeated builder, the builder is disposed and replaced by the
                // adopted list; a new field builder is created again only when the library's
                // alwaysUseFieldBuilders flag is set, otherwise plain-list mode resumes.
                if (!other.businessAttributes_.isEmpty()) {
                    if (businessAttributesBuilder_.isEmpty()) {
                        businessAttributesBuilder_.dispose();
                        businessAttributesBuilder_ = null;
                        businessAttributes_ = other.businessAttributes_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        // Under alwaysUseFieldBuilders this recreates the field builder around the
                        // adopted list, passing the cleared bit so it copies before mutating.
                        businessAttributesBuilder_ =
                                alwaysUseFieldBuilders ? getBusinessAttributesFieldBuilder() : null;
                    } else {
                        businessAttributesBuilder_.addAllMessages(other.businessAttributes_);
                    }
                }
            }
            if (other.hasTaskMiningDetails()) {
                mergeTaskMiningDetails(other.getTaskMiningDetails());
            }
            if (other.getKeyStroke() != 0) {
                setKeyStroke(other.getKeyStroke());
            }
            // The string list follows the same adopt-or-append rule, with bit 0x2 marking
            // ownership.
            if (!other.anonymizationRulesApplied_.isEmpty()) {
                if (anonymizationRulesApplied_.isEmpty()) {
                    anonymizationRulesApplied_ = other.anonymizationRulesApplied_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureAnonymizationRulesAppliedIsMutable();
                    anonymizationRulesApplied_.addAll(other.anonymizationRulesApplied_);
                }
                onChanged();
            }
            // Same two-mode merge for the overlap list, with bit 0x4.
            if (anonymizationRulesOverlapBuilder_ == null) {
                if (!other.anonymizationRulesOverlap_.isEmpty()) {
                    if (anonymizationRulesOverlap_.isEmpty()) {
                        anonymizationRulesOverlap_ = other.anonymizationRulesOverlap_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureAnonymizationRulesOverlapIsMutable();
                        anonymizationRulesOverlap_.addAll(other.anonymizationRulesOverlap_);
                    }
                    onChanged();
                }
            } else {
                if (!other.anonymizationRulesOverlap_.isEmpty()) {
                    if (anonymizationRulesOverlapBuilder_.isEmpty()) {
                        anonymizationRulesOverlapBuilder_.dispose();
                        anonymizationRulesOverlapBuilder_ = null;
                        anonymizationRulesOverlap_ = other.anonymizationRulesOverlap_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        anonymizationRulesOverlapBuilder_ =
                                alwaysUseFieldBuilders ? getAnonymizationRulesOverlapFieldBuilder() : null;
                    } else {
                        anonymizationRulesOverlapBuilder_.addAllMessages(other.anonymizationRulesOverlap_);
                    }
                }
            }
            // These four flags merge only when true in other, so a merge never turns one off.
            if (other.getSendScreenshotForAc() != false) {
                setSendScreenshotForAc(other.getSendScreenshotForAc());
            }
            if (other.getSendScreenshotForMouse() != false) {
                setSendScreenshotForMouse(other.getSendScreenshotForMouse());
            }
            if (other.getAnonymizedByConnectApp() != false) {
                setAnonymizedByConnectApp(other.getAnonymizedByConnectApp());
            }
            if (other.getOcrByConnectApp() != false) {
                setOcrByConnectApp(other.getOcrByConnectApp());
            }
            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.getUnknownFields());
            // Called unconditionally so a parent builder learns of the merge even when only
            // unknown fields changed.
            onChanged();
            return this;
        }

        /**
         * No field is required, so a Builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tagged fields until tag 0 or an end-group tag. Each tag is (field number << 3) |
         * wire type, so the cases below are fixed numbers; a repeated scalar or string field keeps
         * the last value read, a repeated nested message merges into the earlier one, and list
         * fields append.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                // Set by tag 0 at end of input or by an end-group tag in the default case.
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which the first case turns into loop
                    // exit.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 cannot occur inside valid data, so it marks end of input.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is (1 << 3) | 2, field 1 length-delimited. readStringRequireUtf8
                        // throws InvalidProtocolBufferException on malformed UTF-8, whereas the
                        // bytes cases accept any content.
                        case 10: {
                            functionType_ = input.readStringRequireUtf8();

                            break;
                        } // case 10
                        // Tag 18 is (2 << 3) | 2, field 2 as raw bytes.
                        case 18: {
                            uuid_ = input.readBytes();

                            break;
                        } // case 18
                        // Tag 26 is field 3 as a nested message, read into the start field
                        // builder, so a second occurrence merges into the first; this also
                        // switches the Builder to builder-backed storage for start.
                        case 26: {
                            input.readMessage(
                                    getStartFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 26
                        // Tag 34 is field 4, merged through the end field builder in the same way.
                        case 34: {
                            input.readMessage(
                                    getEndFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 34
                        // Tag 42 is (5 << 3) | 2, field 5.
                        case 42: {
                            timeZoneId_ = input.readStringRequireUtf8();

                            break;
                        } // case 42
                        // Tag 48 is (6 << 3) | 0, a varint; a repeated occurrence overwrites the
                        // previous value.
                        case 48: {
                            durationBetweenFunctions_ = input.readInt32();

                            break;
                        } // case 48
                        // Tag 56 is (7 << 3) | 0, field 7 as a varint.
                        case 56: {
                            duration_ = input.readInt32();

                            break;
                        } // case 56
                        // Tag 66 is (8 << 3) | 2, field 8.
                        case 66: {
                            osProcessName_ = input.readStringRequireUtf8();

                            break;
                        } // case 66
                        // Tag 74 is (9 << 3) | 2, field 9.
                        case 74: {
                            application_ = input.readStringRequireUtf8();

                            break;
                        } // case 74
                        // Tag 80 is (10 << 3) | 0; readEnum returns any number, and no check
                        // against ApplicationTypeProto is made here.
                        case 80: {
                            applicationType_ = input.readEnum();

                            break;
                        } // case 80
                        // Tag 90 is (11 << 3) | 2, field 11.
                        case 90: {
                            applicationUuid_ = input.readBytes();

                            break;
                        } // case 90
                        // Tag 162 is (20 << 3) | 2, the first two-byte tag in this switch.
                        case 162: {
                            resolvedApplication_ = input.readStringRequireUtf8();

                            break;
                        } // case 162
                        // Tag 170 is (21 << 3) | 2, field 21.
                        case 170: {
                            screenshotApplication_ = input.readStringRequireUtf8();

                            break;
                        } // case 170
                        // Tag 176 is (22 << 3) | 0; readBool reads a varint and treats any
                        // non-zero value as true.
                        case 176: {
                            resolvedWebapp_ = input.readBool();

                            break;
                        } // case 176
                        // Tag 186 is (23 << 3) | 2, field 23.
                        case 186: {
                            viewName_ = input.readStringRequireUtf8();

                            break;
                        } // case 186
                        // Tag 194 is (24 << 3) | 2, field 24.
                        case 194: {
                            resolvedViewName_ = input.readStringRequireUtf8();

                            break;
                        } // case 194
                        // Tag 202 is (25 << 3) | 2, field 25.
                        case 202: {
                            screenshotViewName_ = input.readStringRequireUtf8();

                            break;
                        } // case 202
                        // Tag 210 is (26 << 3) | 2, field 26 as raw bytes.
                        case 210: {
                            refUuid_ = input.readBytes();

                            break;
                        } // case 210
                        // Tag 322 is (40 << 3) | 2, field 40.
                        case 322: {
                            eventUuid_ = input.readBytes();

                            break;
                        } // case 322
                        // Tag 338 is (42 << 3) | 2, field 42.
                        case 338: {
                            functionSource_ = input.readStringRequireUtf8();

                            break;
                        } // case 338
                        // Tag 802 is (100 << 3) | 2, field 100.
                        case 802: {
                            businessId_ = input.readStringRequireUtf8();

                            break;
                        } // case 802
                        // Tag 810 is (101 << 3) | 2, field 101.
                        case 810: {
                            content_ = input.readStringRequireUtf8();

                            break;
                        } // case 810
                        // Tag 818 is (102 << 3) | 2, field 102.
                        case 818: {
                            component_ = input.readStringRequireUtf8();

                            break;
                        } // case 818
                        // Tag 858 is (107 << 3) | 2, field 107.
                        case 858: {
                            mouseAction_ = input.readStringRequireUtf8();

                            break;
                        } // case 858
                        // Tag 866 is (108 << 3) | 2, field 108.
                        case 866: {
                            statusBarText_ = input.readStringRequireUtf8();

                            break;
                        } // case 866
                        // Tag 874 is (109 << 3) | 2, field 109.
                        case 874: {
                            tabName_ = input.readStringRequireUtf8();

                            break;
                        } // case 874
                        // Tag 882 is (110 << 3) | 2, field 110.
                        case 882: {
                            url_ = input.readStringRequireUtf8();

                            break;
                        } // case 882
                        // Tag 888 is (111 << 3) | 0, field 111 as a varint.
                        case 888: {
                            pageLoadTime_ = input.readInt32();

                            break;
                        } // case 888
                        // Tag 898 is (112 << 3) | 2, field 112.
                        case 898: {
                            ocrContent_ = input.readStringRequireUtf8();

                            break;
                        } // case 898
                        // Tag 906 is (113 << 3) | 2, field 113 as raw bytes.
                        case 906: {
                            extensionRuleUuid_ = input.readBytes();

                            break;
                        } // case 906
                        // Tag 914 is (114 << 3) | 2, field 114.
                        case 914: {
                            activityName_ = input.readStringRequireUtf8();

                            break;
                        } // case 914
                        // Tag 922 is (115 << 3) | 2, field 115.
                        case 922: {
                            activityType_ = input.readStringRequireUtf8();

                            break;
                        } // case 922
                        // Tag 930 is (116 << 3) | 2, field 116.
                        case 930: {
                            activityDescription_ = input.readStringRequireUtf8();

                            break;
                        } // case 930
                        // Tag 938 is (117 << 3) | 2; repeated occurrences merge into one
                        // MousePositionProto through its field builder.
                        case 938: {
                            input.readMessage(
                                    getPositionRelativeToWindowFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 938
                        // Tag 946 is (118 << 3) | 2, merged the same way.
                        case 946: {
                            input.readMessage(
                                    getPositionRelativeToScreenshotFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 946
                        // Tag 954 is (119 << 3) | 2, field 119 as raw bytes.
                        case 954: {
                            taskLevelReference_ = input.readBytes();

                            break;
                        } // case 954
                        // Tag 960 is (120 << 3) | 0, field 120 as a bool.
                        case 960: {
                            screenshotTaken_ = input.readBool();

                            break;
                        } // case 960
                        // Tag 970 is (121 << 3) | 2. Each occurrence parses one complete
                        // AttributeProto and appends it, so input order becomes list order.
                        case 970: {
                            AttributeProto m =
                                    input.readMessage(
                                            AttributeProto.parser(),
                                            extensionRegistry);
                            if (businessAttributesBuilder_ == null) {
                                ensureBusinessAttributesIsMutable();
                                businessAttributes_.add(m);
                            } else {
                                businessAttributesBuilder_.addMessage(m);
                            }
                            break;
                        } // case 970
                        // Tag 978 is (122 << 3) | 2, merged through the task mining details field
                        // builder.
                        case 978: {
                            input.readMessage(
                                    getTaskMiningDetailsFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 978
                        // Tag 984 is (123 << 3) | 0, field 123 as a varint.
                        case 984: {
                            keyStroke_ = input.readInt32();

                            break;
                        } // case 984
                        // Tag 994 is (124 << 3) | 2; each occurrence appends one validated string
                        // after ensuring the list is owned.
                        case 994: {
                            String s = input.readStringRequireUtf8();
                            ensureAnonymizationRulesAppliedIsMutable();
                            anonymizationRulesApplied_.add(s);
                            break;
                        } // case 994
                        // Tag 1010 is (126 << 3) | 2; each occurrence appends one
                        // AnonymizationRuleOverlapProto.
                        case 1010: {
                            AnonymizationRuleOverlapProto m =
                                    input.readMessage(
                                            AnonymizationRuleOverlapProto.parser(),
                                            extensionRegistry);
                            if (anonymizationRulesOverlapBuilder_ == null) {
                                ensureAnonymizationRulesOverlapIsMutable();
                                anonymizationRulesOverlap_.add(m);
                            } else {
                                anonymizationRulesOverlapBuilder_.addMessage(m);
                            }
                            break;
                        } // case 1010
                        // Tag 1016 is (127 << 3) | 0, field 127.
                        case 1016: {
                            anonymizedByConnectApp_ = input.readBool();

                            break;
                        } // case 1016
                        // Tag 1024 is (128 << 3) | 0, field 128.
                        case 1024: {
                            ocrByConnectApp_ = input.readBool();

                            break;
                        } // case 1024
                        // Tag 1040 is (130 << 3) | 0, field 130.
                        case 1040: {
                            sendScreenshotForAc_ = input.readBool();

                            break;
                        } // case 1040
                        // Tag 1048 is (131 << 3) | 0, field 131.
                        case 1048: {
                            sendScreenshotForMouse_ = input.readBool();

                            break;
                        } // case 1048
                        // Any other tag, including field numbers this schema lacks, is kept as an
                        // unknown field; parseUnknownField returns false only for an end-group
                        // tag, which ends this message.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // A wrapped I/O failure is rethrown as its original IOException; otherwise the
                // parse error itself is thrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, because the cases assign fields directly without
                // notifying; this single call reports every change the parse made to a parent
                // builder.
                onChanged();
            } // finally
            // Returns the same Builder so a caller can keep setting fields after parsing.
            return this;
        }

        /**
         * Ownership bits for the three list fields: 0x1 business attributes, 0x2 anonymization
         * rules applied, 0x4 anonymization rules overlap. A set bit means the list is a private
         * ArrayList this Builder may mutate; a clear bit means it is shared or immutable and must
         * be copied before any change.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString, like the message's field; it is not volatile here.
         */
        private Object functionType_ = "";
        /**
         * Function Type: window, click ...
         *
         * @return The functionType.
         */
        public String getFunctionType() {
            // Same lazy decode as on the message: bytes become a String once and are cached back
            // in the field.
            Object ref = functionType_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                functionType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Function Type: window, click ...
         *
         * @return The bytes for functionType.
         */
        public ByteString
        getFunctionTypeBytes() {
            // Encodes once and keeps the ByteString, which buildPartial then passes to the message
            // unchanged.
            Object ref = functionType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                functionType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Function Type: window, click ...
         *
         * @param value The functionType to set.
         * @return This builder for chaining.
         */
        public Builder setFunctionType(
                String value) {
            // Null is rejected because proto3 strings have no null state; clearFunctionType
            // restores the default instead.
            if (value == null) {
                throw new NullPointerException();
            }
            functionType_ = value;
            onChanged();
            return this;
        }

        /**
         * Function Type: window, click ...
         *
         * @return This builder for chaining.
         */
        public Builder clearFunctionType() {
            // Restores the default instance's value, an empty string, which writeTo then omits.
            functionType_ = getDefaultInstance().getFunctionType();
            onChanged();
            return this;
        }

        /**
         * Function Type: window, click ...
         *
         * @param value The bytes for functionType to set.
         * @return This builder for chaining.
         */
        public Builder setFunctionTypeBytes(
                ByteString value) {
            // Validates UTF-8 before storing, so malformed bytes throw here rather than when a
            // reader later decodes the message.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            functionType_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as ByteString.EMPTY, which writeTo treats as unset.
         */
        private ByteString uuid_ = ByteString.EMPTY;
        /**
         * <pre>
         * ID
         * </pre>
         *
         * <code>bytes uuid = 2;</code>
         *
         * @return The uuid.
         */
        @Override
        public ByteString getUuid() {
            return uuid_;
        }

        /**
         * <pre>
         * ID
         * </pre>
         *
         * <code>bytes uuid = 2;</code>
         *
         * @param value The uuid to set.
         * @return This builder for chaining.
         */
        public Builder
        setUuid(ByteString value) {
            // Any byte content is accepted, including an empty ByteString, which simply reads as
            // unset after building.
            if (value == null) {
                throw new NullPointerException();
            }

            uuid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * ID
         * </pre>
         *
         * <code>bytes uuid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUuid() {
            // Reset to the default instance's empty bytes.
            uuid_ = getDefaultInstance().getUuid();
            onChanged();
            return this;
        }

        /**
         * start lives in exactly one of two places: the plain reference start_ while no nested
         * builder exists, or startBuilder_ once getStartFieldBuilder has run, at which point
         * start_ is set to null.
         */
        private Timestamp start_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> startBuilder_;
        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         *
         * @return Whether the start field is set.
         */
        public boolean hasStart() {
            // True as soon as a nested builder exists, even if nothing was written into it;
            // calling getStartBuilder alone therefore makes start present, and it will be
            // serialized.
            return startBuilder_ != null || start_ != null;
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         *
         * @return The start.
         */
        public Timestamp getStart() {
            // In builder mode the nested builder's current message is returned; otherwise the
            // plain value or Timestamp's default.
            if (startBuilder_ == null) {
                return start_ == null ? Timestamp.getDefaultInstance() : start_;
            } else {
                return startBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         */
        public Builder setStart(Timestamp value) {
            // The null check applies in plain mode; in builder mode the value replaces the nested
            // builder's contents.
            if (startBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                start_ = value;
                onChanged();
            } else {
                startBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         */
        public Builder setStart(
                Timestamp.Builder builderForValue) {
            // Builds builderForValue immediately, so later changes to that builder do not reach
            // this field.
            if (startBuilder_ == null) {
                start_ = builderForValue.build();
                onChanged();
            } else {
                startBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         */
        public Builder mergeStart(Timestamp value) {
            // With an existing value, a new Timestamp is made by merging value on top of it; with
            // none, value is taken as is. Example: existing seconds 10 merged with a value holding
            // nanos 5 yields seconds 10 and nanos 5.
            if (startBuilder_ == null) {
                if (start_ != null) {
                    start_ =
                            Timestamp.newBuilder(start_).mergeFrom(value).buildPartial();
                } else {
                    start_ = value;
                }
                onChanged();
            } else {
                startBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         */
        public Builder clearStart() {
            // Both modes end with no value and no nested builder, so hasStart returns false
            // afterwards.
            if (startBuilder_ == null) {
                start_ = null;
                onChanged();
            } else {
                start_ = null;
                startBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         */
        public Timestamp.Builder getStartBuilder() {

            // Calls onChanged before handing out the nested builder, and moves start into builder
            // mode until clear or clearStart runs.
            onChanged();
            return
                    getStartFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         */
        public TimestampOrBuilder getStartOrBuilder() {
            // Gives a read-only view without switching to builder mode, unlike getStartBuilder.
            if (startBuilder_ != null) {
                return startBuilder_.getMessageOrBuilder();
            } else {
                return start_ == null ?
                        Timestamp.getDefaultInstance() : start_;
            }
        }

        /**
         * <pre>
         * Executed start date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp start = 3;</code>
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getStartFieldBuilder() {
            // Created lazily and seeded with the current value; getParentForChildren links it so
            // its edits mark this Builder changed, and start_ is nulled because the nested builder
            // now owns the value.
            if (startBuilder_ == null) {
                startBuilder_ = new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getStart(),
                        getParentForChildren(),
                        isClean());
                start_ = null;
            }
            return startBuilder_;
        }

        /**
         * end uses the same two-place storage as start: endBuilder_ once created, end_ otherwise.
         */
        private Timestamp end_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> endBuilder_;
        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         *
         * @return Whether the end field is set.
         */
        public boolean hasEnd() {
            // Becomes true once getEndBuilder has been called, even with nothing set in it.
            return endBuilder_ != null || end_ != null;
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         *
         * @return The end.
         */
        public Timestamp getEnd() {
            if (endBuilder_ == null) {
                return end_ == null ? Timestamp.getDefaultInstance() : end_;
            } else {
                return endBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         */
        public Builder setEnd(Timestamp value) {
            // Replaces any earlier end; use mergeEnd to combine the two.
            if (endBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                end_ = value;
                onChanged();
            } else {
                endBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         */
        public Builder setEnd(
                Timestamp.Builder builderForValue) {
            if (endBuilder_ == null) {
                end_ = builderForValue.build();
                onChanged();
            } else {
                endBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         */
        public Builder mergeEnd(Timestamp value) {
            // Merges field by field into any existing end, so fields the argument leaves at
            // default keep their current values.
            if (endBuilder_ == null) {
                if (end_ != null) {
                    end_ =
                            Timestamp.newBuilder(end_).mergeFrom(value).buildPartial();
                } else {
                    end_ = value;
                }
                onChanged();
            } else {
                endBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         */
        public Builder clearEnd() {
            // Drops both the value and any nested builder, returning end to unset.
            if (endBuilder_ == null) {
                end_ = null;
                onChanged();
            } else {
                end_ = null;
                endBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         */
        public Timestamp.Builder getEndBuilder() {

            onChanged();
            return
                    getEndFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         */
        public TimestampOrBuilder getEndOrBuilder() {
            if (endBuilder_ != null) {
                return endBuilder_.getMessageOrBuilder();
            } else {
                return end_ == null ?
                        Timestamp.getDefaultInstance() : end_;
            }
        }

        /**
         * <pre>
         * Executed end date
         * </pre>
         *
         * <code>.google.protobuf.Timestamp end = 4;</code>
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getEndFieldBuilder() {
            // Seeds the nested builder with getEnd, which is the default Timestamp when end was
            // unset.
            if (endBuilder_ == null) {
                endBuilder_ = new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getEnd(),
                        getParentForChildren(),
                        isClean());
                end_ = null;
            }
            return endBuilder_;
        }

        /**
         * Dual-form string storage for time_zone_id, starting empty.
         */
        private Object timeZoneId_ = "";
        /**
         * <pre>
         * Timezone
         * </pre>
         *
         * <code>string time_zone_id = 5;</code>
         *
         * @return The timeZoneId.
         */
        public String getTimeZoneId() {
            Object ref = timeZoneId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                timeZoneId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Timezone
         * </pre>
         *
         * <code>string time_zone_id = 5;</code>
         *
         * @return The bytes for timeZoneId.
         */
        public ByteString
        getTimeZoneIdBytes() {
            Object ref = timeZoneId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                timeZoneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Timezone
         * </pre>
         *
         * <code>string time_zone_id = 5;</code>
         *
         * @param value The timeZoneId to set.
         * @return This builder for chaining.
         */
        public Builder setTimeZoneId(
                String value) {
            // Stores the String as given; no check is made on its content.
            if (value == null) {
                throw new NullPointerException();
            }
            timeZoneId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Timezone
         * </pre>
         *
         * <code>string time_zone_id = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimeZoneId() {
            timeZoneId_ = getDefaultInstance().getTimeZoneId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Timezone
         * </pre>
         *
         * <code>string time_zone_id = 5;</code>
         *
         * @param value The bytes for timeZoneId to set.
         * @return This builder for chaining.
         */
        public Builder setTimeZoneIdBytes(
                ByteString value) {
            // Rejects bytes that are not valid UTF-8 before storing them.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            timeZoneId_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted, negative values included; zero means the field is omitted on
         * output.
         */
        private int durationBetweenFunctions_;
        /**
         * <pre>
         * Time between functions
         * </pre>
         *
         * <code>int32 duration_between_functions = 6;</code>
         *
         * @return The durationBetweenFunctions.
         */
        @Override
        public int getDurationBetweenFunctions() {
            return durationBetweenFunctions_;
        }

        /**
         * <pre>
         * Time between functions
         * </pre>
         *
         * <code>int32 duration_between_functions = 6;</code>
         *
         * @param value The durationBetweenFunctions to set.
         * @return This builder for chaining.
         */
        public Builder setDurationBetweenFunctions(int value) {

            // No range check is applied, so the value goes to the wire exactly as set.
            durationBetweenFunctions_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Time between functions
         * </pre>
         *
         * <code>int32 duration_between_functions = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDurationBetweenFunctions() {

            durationBetweenFunctions_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds duration as a plain int; a negative value costs ten varint bytes when written.
         */
        private int duration_;
        /**
         * <pre>
         * Duration
         * </pre>
         *
         * <code>int32 duration = 7;</code>
         *
         * @return The duration.
         */
        @Override
        public int getDuration() {
            return duration_;
        }

        /**
         * <pre>
         * Duration
         * </pre>
         *
         * <code>int32 duration = 7;</code>
         *
         * @param value The duration to set.
         * @return This builder for chaining.
         */
        public Builder setDuration(int value) {

            // Stores the value and notifies any parent builder through onChanged.
            duration_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Duration
         * </pre>
         *
         * <code>int32 duration = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDuration() {

            duration_ = 0;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for os_process_name, starting empty.
         */
        private Object osProcessName_ = "";
        /**
         * <pre>
         * OS process name
         * </pre>
         *
         * <code>string os_process_name = 8;</code>
         *
         * @return The osProcessName.
         */
        public String getOsProcessName() {
            Object ref = osProcessName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                osProcessName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * OS process name
         * </pre>
         *
         * <code>string os_process_name = 8;</code>
         *
         * @return The bytes for osProcessName.
         */
        public ByteString
        getOsProcessNameBytes() {
            Object ref = osProcessName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                osProcessName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * OS process name
         * </pre>
         *
         * <code>string os_process_name = 8;</code>
         *
         * @param value The osProcessName to set.
         * @return This builder for chaining.
         */
        public Builder setOsProcessName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osProcessName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * OS process name
         * </pre>
         *
         * <code>string os_process_name = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOsProcessName() {
            osProcessName_ = getDefaultInstance().getOsProcessName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * OS process name
         * </pre>
         *
         * <code>string os_process_name = 8;</code>
         *
         * @param value The bytes for osProcessName to set.
         * @return This builder for chaining.
         */
        public Builder setOsProcessNameBytes(
                ByteString value) {
            // UTF-8 is validated before the bytes are kept in their raw form.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            osProcessName_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for application, starting empty.
         */
        private Object application_ = "";
        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string application = 9;</code>
         *
         * @return The application.
         */
        public String getApplication() {
            Object ref = application_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                application_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string application = 9;</code>
         *
         * @return The bytes for application.
         */
        public ByteString
        getApplicationBytes() {
            Object ref = application_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                application_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string application = 9;</code>
         *
         * @param value The application to set.
         * @return This builder for chaining.
         */
        public Builder setApplication(
                String value) {
            // The String is stored without trimming or other changes.
            if (value == null) {
                throw new NullPointerException();
            }
            application_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string application = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApplication() {
            application_ = getDefaultInstance().getApplication();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string application = 9;</code>
         *
         * @param value The bytes for application to set.
         * @return This builder for chaining.
         */
        public Builder setApplicationBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            application_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw enum number, 0 by default, which clear and mergeFrom treat as unset.
         */
        private int applicationType_ = 0;
        /**
         * <pre>
         * Application Type
         * </pre>
         *
         * <code>.ApplicationTypeProto application_type = 10;</code>
         *
         * @return The enum numeric value on the wire for applicationType.
         */
        @Override
        public int getApplicationTypeValue() {
            return applicationType_;
        }

        /**
         * <pre>
         * Application Type
         * </pre>
         *
         * <code>.ApplicationTypeProto application_type = 10;</code>
         *
         * @param value The enum numeric value on the wire for applicationType to set.
         * @return This builder for chaining.
         */
        public Builder setApplicationTypeValue(int value) {
            // Stores any number without checking it against ApplicationTypeProto, so
            // getApplicationType may then report UNRECOGNIZED.
            applicationType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application Type
         * </pre>
         *
         * <code>.ApplicationTypeProto application_type = 10;</code>
         *
         * @return The applicationType.
         */
        @Override
        public ApplicationTypeProto getApplicationType() {
            // Same null-to-UNRECOGNIZED mapping as on the message.
            ApplicationTypeProto result = ApplicationTypeProto.valueOf(applicationType_);
            return result == null ? ApplicationTypeProto.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * Application Type
         * </pre>
         *
         * <code>.ApplicationTypeProto application_type = 10;</code>
         *
         * @param value The applicationType to set.
         * @return This builder for chaining.
         */
        public Builder setApplicationType(ApplicationTypeProto value) {
            // A null constant is rejected; otherwise only its number is kept.
            if (value == null) {
                throw new NullPointerException();
            }

            // Only the number is stored, so the field holds the same state whether set by constant
            // or by value.
            applicationType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application Type
         * </pre>
         *
         * <code>.ApplicationTypeProto application_type = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApplicationType() {

            // Sets the raw number to 0 directly rather than reading it from the default instance.
            applicationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as ByteString.EMPTY, read as unset.
         */
        private ByteString applicationUuid_ = ByteString.EMPTY;
        /**
         * <pre>
         * Application UUID
         * </pre>
         *
         * <code>bytes application_uuid = 11;</code>
         *
         * @return The applicationUuid.
         */
        @Override
        public ByteString getApplicationUuid() {
            return applicationUuid_;
        }

        /**
         * <pre>
         * Application UUID
         * </pre>
         *
         * <code>bytes application_uuid = 11;</code>
         *
         * @param value The applicationUuid to set.
         * @return This builder for chaining.
         */
        public Builder
        setApplicationUuid(ByteString value) {
            // Null is rejected; an empty ByteString is the way to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            applicationUuid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application UUID
         * </pre>
         *
         * <code>bytes application_uuid = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApplicationUuid() {
            applicationUuid_ = getDefaultInstance().getApplicationUuid();
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for resolved_application, starting empty.
         */
        private Object resolvedApplication_ = "";
        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string resolved_application = 20;</code>
         *
         * @return The resolvedApplication.
         */
        public String getResolvedApplication() {
            Object ref = resolvedApplication_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                resolvedApplication_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string resolved_application = 20;</code>
         *
         * @return The bytes for resolvedApplication.
         */
        public ByteString
        getResolvedApplicationBytes() {
            Object ref = resolvedApplication_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resolvedApplication_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string resolved_application = 20;</code>
         *
         * @param value The resolvedApplication to set.
         * @return This builder for chaining.
         */
        public Builder setResolvedApplication(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            resolvedApplication_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string resolved_application = 20;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearResolvedApplication() {
            resolvedApplication_ = getDefaultInstance().getResolvedApplication();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string resolved_application = 20;</code>
         *
         * @param value The bytes for resolvedApplication to set.
         * @return This builder for chaining.
         */
        public Builder setResolvedApplicationBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Malformed UTF-8 throws here before anything is stored.
            checkByteStringIsUtf8(value);
            resolvedApplication_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for screenshot_application, starting empty.
         */
        private Object screenshotApplication_ = "";
        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string screenshot_application = 21;</code>
         *
         * @return The screenshotApplication.
         */
        public String getScreenshotApplication() {
            Object ref = screenshotApplication_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                screenshotApplication_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string screenshot_application = 21;</code>
         *
         * @return The bytes for screenshotApplication.
         */
        public ByteString
        getScreenshotApplicationBytes() {
            Object ref = screenshotApplication_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                screenshotApplication_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string screenshot_application = 21;</code>
         *
         * @param value The screenshotApplication to set.
         * @return This builder for chaining.
         */
        public Builder setScreenshotApplication(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            screenshotApplication_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string screenshot_application = 21;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScreenshotApplication() {
            screenshotApplication_ = getDefaultInstance().getScreenshotApplication();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Application
         * </pre>
         *
         * <code>string screenshot_application = 21;</code>
         *
         * @param value The bytes for screenshotApplication to set.
         * @return This builder for chaining.
         */
        public Builder setScreenshotApplicationBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            screenshotApplication_ = value;
            onChanged();
            return this;
        }

        /**
         * False by default; mergeFrom copies only a true value into it.
         */
        private boolean resolvedWebapp_;
        /**
         * <pre>
         * RESOLVED WEBAPP
         * </pre>
         *
         * <code>bool resolved_webapp = 22;</code>
         *
         * @return The resolvedWebapp.
         */
        @Override
        public boolean getResolvedWebapp() {
            return resolvedWebapp_;
        }

        /**
         * <pre>
         * RESOLVED WEBAPP
         * </pre>
         *
         * <code>bool resolved_webapp = 22;</code>
         *
         * @param value The resolvedWebapp to set.
         * @return This builder for chaining.
         */
        public Builder setResolvedWebapp(boolean value) {

            // Setting false is allowed and is the same state as never having set the flag.
            resolvedWebapp_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * RESOLVED WEBAPP
         * </pre>
         *
         * <code>bool resolved_webapp = 22;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearResolvedWebapp() {

            resolvedWebapp_ = false;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for view_name, starting empty.
         */
        private Object viewName_ = "";
        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string view_name = 23;</code>
         *
         * @return The viewName.
         */
        public String getViewName() {
            Object ref = viewName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                viewName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string view_name = 23;</code>
         *
         * @return The bytes for viewName.
         */
        public ByteString
        getViewNameBytes() {
            Object ref = viewName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                viewName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string view_name = 23;</code>
         *
         * @param value The viewName to set.
         * @return This builder for chaining.
         */
        public Builder setViewName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            viewName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string view_name = 23;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearViewName() {
            viewName_ = getDefaultInstance().getViewName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string view_name = 23;</code>
         *
         * @param value The bytes for viewName to set.
         * @return This builder for chaining.
         */
        public Builder setViewNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check comes before storing, so an invalid value leaves the previous one in
            // place.
            checkByteStringIsUtf8(value);
            viewName_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for resolved_view_name, starting empty.
         */
        private Object resolvedViewName_ = "";
        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string resolved_view_name = 24;</code>
         *
         * @return The resolvedViewName.
         */
        public String getResolvedViewName() {
            Object ref = resolvedViewName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                resolvedViewName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string resolved_view_name = 24;</code>
         *
         * @return The bytes for resolvedViewName.
         */
        public ByteString
        getResolvedViewNameBytes() {
            Object ref = resolvedViewName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resolvedViewName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string resolved_view_name = 24;</code>
         *
         * @param value The resolvedViewName to set.
         * @return This builder for chaining.
         */
        public Builder setResolvedViewName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            resolvedViewName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string resolved_view_name = 24;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearResolvedViewName() {
            resolvedViewName_ = getDefaultInstance().getResolvedViewName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string resolved_view_name = 24;</code>
         *
         * @param value The bytes for resolvedViewName to set.
         * @return This builder for chaining.
         */
        public Builder setResolvedViewNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            resolvedViewName_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for screenshot_view_name, starting empty.
         */
        private Object screenshotViewName_ = "";
        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string screenshot_view_name = 25;</code>
         *
         * @return The screenshotViewName.
         */
        public String getScreenshotViewName() {
            Object ref = screenshotViewName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                screenshotViewName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string screenshot_view_name = 25;</code>
         *
         * @return The bytes for screenshotViewName.
         */
        public ByteString
        getScreenshotViewNameBytes() {
            Object ref = screenshotViewName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                screenshotViewName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string screenshot_view_name = 25;</code>
         *
         * @param value The screenshotViewName to set.
         * @return This builder for chaining.
         */
        public Builder setScreenshotViewName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            screenshotViewName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string screenshot_view_name = 25;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScreenshotViewName() {
            screenshotViewName_ = getDefaultInstance().getScreenshotViewName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * View
         * </pre>
         *
         * <code>string screenshot_view_name = 25;</code>
         *
         * @param value The bytes for screenshotViewName to set.
         * @return This builder for chaining.
         */
        public Builder setScreenshotViewNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            screenshotViewName_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw bytes for ref_uuid, empty by default.
         */
        private ByteString refUuid_ = ByteString.EMPTY;
        /**
         * <pre>
         * Reference to view_id for metadata
         * </pre>
         *
         * <code>bytes ref_uuid = 26;</code>
         *
         * @return The refUuid.
         */
        @Override
        public ByteString getRefUuid() {
            return refUuid_;
        }

        /**
         * <pre>
         * Reference to view_id for metadata
         * </pre>
         *
         * <code>bytes ref_uuid = 26;</code>
         *
         * @param value The refUuid to set.
         * @return This builder for chaining.
         */
        public Builder
        setRefUuid(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            refUuid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Reference to view_id for metadata
         * </pre>
         *
         * <code>bytes ref_uuid = 26;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRefUuid() {
            refUuid_ = getDefaultInstance().getRefUuid();
            onChanged();
            return this;
        }

        /**
         * Raw bytes for event_uuid, empty by default.
         */
        private ByteString eventUuid_ = ByteString.EMPTY;
        /**
         * <pre>
         * Reference to event by uuid
         * </pre>
         *
         * <code>bytes event_uuid = 40;</code>
         *
         * @return The eventUuid.
         */
        @Override
        public ByteString getEventUuid() {
            return eventUuid_;
        }

        /**
         * <pre>
         * Reference to event by uuid
         * </pre>
         *
         * <code>bytes event_uuid = 40;</code>
         *
         * @param value The eventUuid to set.
         * @return This builder for chaining.
         */
        public Builder
        setEventUuid(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            eventUuid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Reference to event by uuid
         * </pre>
         *
         * <code>bytes event_uuid = 40;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEventUuid() {
            eventUuid_ = getDefaultInstance().getEventUuid();
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for function_source, starting empty.
         */
        private Object functionSource_ = "";
        /**
         * <pre>
         * Function Source, e.g. CLIPBOARD, APPLICATION, or VIDEO
         * </pre>
         *
         * <code>string function_source = 42;</code>
         *
         * @return The functionSource.
         */
        public String getFunctionSource() {
            Object ref = functionSource_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                functionSource_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Function Source, e.g. CLIPBOARD, APPLICATION, or VIDEO
         * </pre>
         *
         * <code>string function_source = 42;</code>
         *
         * @return The bytes for functionSource.
         */
        public ByteString
        getFunctionSourceBytes() {
            Object ref = functionSource_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                functionSource_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Function Source, e.g. CLIPBOARD, APPLICATION, or VIDEO
         * </pre>
         *
         * <code>string function_source = 42;</code>
         *
         * @param value The functionSource to set.
         * @return This builder for chaining.
         */
        public Builder setFunctionSource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            functionSource_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Function Source, e.g. CLIPBOARD, APPLICATION, or VIDEO
         * </pre>
         *
         * <code>string function_source = 42;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFunctionSource() {
            functionSource_ = getDefaultInstance().getFunctionSource();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Function Source, e.g. CLIPBOARD, APPLICATION, or VIDEO
         * </pre>
         *
         * <code>string function_source = 42;</code>
         *
         * @param value The bytes for functionSource to set.
         * @return This builder for chaining.
         */
        public Builder setFunctionSourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            functionSource_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for business_id, starting empty.
         */
        private Object businessId_ = "";
        /**
         * <pre>
         * Business ID
         * </pre>
         *
         * <code>string business_id = 100;</code>
         *
         * @return The businessId.
         */
        public String getBusinessId() {
            Object ref = businessId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                businessId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Business ID
         * </pre>
         *
         * <code>string business_id = 100;</code>
         *
         * @return The bytes for businessId.
         */
        public ByteString
        getBusinessIdBytes() {
            Object ref = businessId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                businessId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Business ID
         * </pre>
         *
         * <code>string business_id = 100;</code>
         *
         * @param value The businessId to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            businessId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Business ID
         * </pre>
         *
         * <code>string business_id = 100;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBusinessId() {
            businessId_ = getDefaultInstance().getBusinessId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Business ID
         * </pre>
         *
         * <code>string business_id = 100;</code>
         *
         * @param value The bytes for businessId to set.
         * @return This builder for chaining.
         */
        public Builder setBusinessIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            businessId_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for content, starting empty.
         */
        private Object content_ = "";
        /**
         * <pre>
         * Content
         * </pre>
         *
         * <code>string content = 101;</code>
         *
         * @return The content.
         */
        public String getContent() {
            Object ref = content_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Content
         * </pre>
         *
         * <code>string content = 101;</code>
         *
         * @return The bytes for content.
         */
        public ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Content
         * </pre>
         *
         * <code>string content = 101;</code>
         *
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Content
         * </pre>
         *
         * <code>string content = 101;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            content_ = getDefaultInstance().getContent();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Content
         * </pre>
         *
         * <code>string content = 101;</code>
         *
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            content_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for component, starting empty.
         */
        private Object component_ = "";
        /**
         * <pre>
         * Component
         * </pre>
         *
         * <code>string component = 102;</code>
         *
         * @return The component.
         */
        public String getComponent() {
            Object ref = component_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                component_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Component
         * </pre>
         *
         * <code>string component = 102;</code>
         *
         * @return The bytes for component.
         */
        public ByteString
        getComponentBytes() {
            Object ref = component_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                component_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Component
         * </pre>
         *
         * <code>string component = 102;</code>
         *
         * @param value The component to set.
         * @return This builder for chaining.
         */
        public Builder setComponent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            component_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Component
         * </pre>
         *
         * <code>string component = 102;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearComponent() {
            component_ = getDefaultInstance().getComponent();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Component
         * </pre>
         *
         * <code>string component = 102;</code>
         *
         * @param value The bytes for component to set.
         * @return This builder for chaining.
         */
        public Builder setComponentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            component_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for mouse_action, starting empty.
         */
        private Object mouseAction_ = "";
        /**
         * <pre>
         * Mouse Action
         * </pre>
         *
         * <code>string mouse_action = 107;</code>
         *
         * @return The mouseAction.
         */
        public String getMouseAction() {
            Object ref = mouseAction_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                mouseAction_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Mouse Action
         * </pre>
         *
         * <code>string mouse_action = 107;</code>
         *
         * @return The bytes for mouseAction.
         */
        public ByteString
        getMouseActionBytes() {
            Object ref = mouseAction_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mouseAction_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Mouse Action
         * </pre>
         *
         * <code>string mouse_action = 107;</code>
         *
         * @param value The mouseAction to set.
         * @return This builder for chaining.
         */
        public Builder setMouseAction(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mouseAction_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Mouse Action
         * </pre>
         *
         * <code>string mouse_action = 107;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMouseAction() {
            mouseAction_ = getDefaultInstance().getMouseAction();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Mouse Action
         * </pre>
         *
         * <code>string mouse_action = 107;</code>
         *
         * @param value The bytes for mouseAction to set.
         * @return This builder for chaining.
         */
        public Builder setMouseActionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            mouseAction_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for status_bar_text, starting empty.
         */
        private Object statusBarText_ = "";
        /**
         * <pre>
         * Status Bar Text
         * </pre>
         *
         * <code>string status_bar_text = 108;</code>
         *
         * @return The statusBarText.
         */
        public String getStatusBarText() {
            Object ref = statusBarText_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                statusBarText_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Status Bar Text
         * </pre>
         *
         * <code>string status_bar_text = 108;</code>
         *
         * @return The bytes for statusBarText.
         */
        public ByteString
        getStatusBarTextBytes() {
            Object ref = statusBarText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                statusBarText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Status Bar Text
         * </pre>
         *
         * <code>string status_bar_text = 108;</code>
         *
         * @param value The statusBarText to set.
         * @return This builder for chaining.
         */
        public Builder setStatusBarText(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            statusBarText_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Status Bar Text
         * </pre>
         *
         * <code>string status_bar_text = 108;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatusBarText() {
            statusBarText_ = getDefaultInstance().getStatusBarText();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Status Bar Text
         * </pre>
         *
         * <code>string status_bar_text = 108;</code>
         *
         * @param value The bytes for statusBarText to set.
         * @return This builder for chaining.
         */
        public Builder setStatusBarTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            statusBarText_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for tab_name, starting empty.
         */
        private Object tabName_ = "";
        /**
         * <pre>
         * Tab Name
         * </pre>
         *
         * <code>string tab_name = 109;</code>
         *
         * @return The tabName.
         */
        public String getTabName() {
            Object ref = tabName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tabName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Tab Name
         * </pre>
         *
         * <code>string tab_name = 109;</code>
         *
         * @return The bytes for tabName.
         */
        public ByteString
        getTabNameBytes() {
            Object ref = tabName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tabName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Tab Name
         * </pre>
         *
         * <code>string tab_name = 109;</code>
         *
         * @param value The tabName to set.
         * @return This builder for chaining.
         */
        public Builder setTabName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tabName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Tab Name
         * </pre>
         *
         * <code>string tab_name = 109;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTabName() {
            tabName_ = getDefaultInstance().getTabName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Tab Name
         * </pre>
         *
         * <code>string tab_name = 109;</code>
         *
         * @param value The bytes for tabName to set.
         * @return This builder for chaining.
         */
        public Builder setTabNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            tabName_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for url, starting empty.
         */
        private Object url_ = "";
        /**
         * <pre>
         * URL
         * </pre>
         *
         * <code>string url = 110;</code>
         *
         * @return The url.
         */
        public String getUrl() {
            Object ref = url_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                url_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * URL
         * </pre>
         *
         * <code>string url = 110;</code>
         *
         * @return The bytes for url.
         */
        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * URL
         * </pre>
         *
         * <code>string url = 110;</code>
         *
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            url_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * URL
         * </pre>
         *
         * <code>string url = 110;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            url_ = getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * URL
         * </pre>
         *
         * <code>string url = 110;</code>
         *
         * @param value The bytes for url to set.
         * @return This builder for chaining.
         */
        public Builder setUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            url_ = value;
            onChanged();
            return this;
        }

        /**
         * Plain int for page_load_time; zero means unset on output.
         */
        private int pageLoadTime_;
        /**
         * <pre>
         * Page Load Time
         * </pre>
         *
         * <code>int32 page_load_time = 111;</code>
         *
         * @return The pageLoadTime.
         */
        @Override
        public int getPageLoadTime() {
            return pageLoadTime_;
        }

        /**
         * <pre>
         * Page Load Time
         * </pre>
         *
         * <code>int32 page_load_time = 111;</code>
         *
         * @param value The pageLoadTime to set.
         * @return This builder for chaining.
         */
        public Builder setPageLoadTime(int value) {

            pageLoadTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Page Load Time
         * </pre>
         *
         * <code>int32 page_load_time = 111;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPageLoadTime() {

            pageLoadTime_ = 0;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for ocr_content, starting empty.
         */
        private Object ocrContent_ = "";
        /**
         * <pre>
         * OCR Content
         * </pre>
         *
         * <code>string ocr_content = 112;</code>
         *
         * @return The ocrContent.
         */
        public String getOcrContent() {
            Object ref = ocrContent_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ocrContent_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * OCR Content
         * </pre>
         *
         * <code>string ocr_content = 112;</code>
         *
         * @return The bytes for ocrContent.
         */
        public ByteString
        getOcrContentBytes() {
            Object ref = ocrContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ocrContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * OCR Content
         * </pre>
         *
         * <code>string ocr_content = 112;</code>
         *
         * @param value The ocrContent to set.
         * @return This builder for chaining.
         */
        public Builder setOcrContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ocrContent_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * OCR Content
         * </pre>
         *
         * <code>string ocr_content = 112;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOcrContent() {
            ocrContent_ = getDefaultInstance().getOcrContent();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * OCR Content
         * </pre>
         *
         * <code>string ocr_content = 112;</code>
         *
         * @param value The bytes for ocrContent to set.
         * @return This builder for chaining.
         */
        public Builder setOcrContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ocrContent_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw bytes for extension_rule_uuid, empty by default.
         */
        private ByteString extensionRuleUuid_ = ByteString.EMPTY;
        /**
         * <pre>
         * Extension Rule UUID
         * </pre>
         *
         * <code>bytes extension_rule_uuid = 113;</code>
         *
         * @return The extensionRuleUuid.
         */
        @Override
        public ByteString getExtensionRuleUuid() {
            return extensionRuleUuid_;
        }

        /**
         * <pre>
         * Extension Rule UUID
         * </pre>
         *
         * <code>bytes extension_rule_uuid = 113;</code>
         *
         * @param value The extensionRuleUuid to set.
         * @return This builder for chaining.
         */
        public Builder
        setExtensionRuleUuid(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extensionRuleUuid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Extension Rule UUID
         * </pre>
         *
         * <code>bytes extension_rule_uuid = 113;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExtensionRuleUuid() {
            extensionRuleUuid_ = getDefaultInstance().getExtensionRuleUuid();
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for activity_name, starting empty.
         */
        private Object activityName_ = "";
        /**
         * <pre>
         * Extension: Activity Name
         * </pre>
         *
         * <code>string activity_name = 114;</code>
         *
         * @return The activityName.
         */
        public String getActivityName() {
            Object ref = activityName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                activityName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Extension: Activity Name
         * </pre>
         *
         * <code>string activity_name = 114;</code>
         *
         * @return The bytes for activityName.
         */
        public ByteString
        getActivityNameBytes() {
            Object ref = activityName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                activityName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Extension: Activity Name
         * </pre>
         *
         * <code>string activity_name = 114;</code>
         *
         * @param value The activityName to set.
         * @return This builder for chaining.
         */
        public Builder setActivityName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            activityName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Extension: Activity Name
         * </pre>
         *
         * <code>string activity_name = 114;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActivityName() {
            activityName_ = getDefaultInstance().getActivityName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Extension: Activity Name
         * </pre>
         *
         * <code>string activity_name = 114;</code>
         *
         * @param value The bytes for activityName to set.
         * @return This builder for chaining.
         */
        public Builder setActivityNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            activityName_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for activity_type, starting empty.
         */
        private Object activityType_ = "";
        /**
         * <pre>
         * Extension: Activity Type
         * </pre>
         *
         * <code>string activity_type = 115;</code>
         *
         * @return The activityType.
         */
        public String getActivityType() {
            Object ref = activityType_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                activityType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Extension: Activity Type
         * </pre>
         *
         * <code>string activity_type = 115;</code>
         *
         * @return The bytes for activityType.
         */
        public ByteString
        getActivityTypeBytes() {
            Object ref = activityType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                activityType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Extension: Activity Type
         * </pre>
         *
         * <code>string activity_type = 115;</code>
         *
         * @param value The activityType to set.
         * @return This builder for chaining.
         */
        public Builder setActivityType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            activityType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Extension: Activity Type
         * </pre>
         *
         * <code>string activity_type = 115;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActivityType() {
            activityType_ = getDefaultInstance().getActivityType();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Extension: Activity Type
         * </pre>
         *
         * <code>string activity_type = 115;</code>
         *
         * @param value The bytes for activityType to set.
         * @return This builder for chaining.
         */
        public Builder setActivityTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            activityType_ = value;
            onChanged();
            return this;
        }

        /**
         * Dual-form storage for activity_description, starting empty.
         */
        private Object activityDescription_ = "";
        /**
         * <pre>
         * Extension: Activity Description
         * </pre>
         *
         * <code>string activity_description = 116;</code>
         *
         * @return The activityDescription.
         */
        public String getActivityDescription() {
            Object ref = activityDescription_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                activityDescription_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Extension: Activity Description
         * </pre>
         *
         * <code>string activity_description = 116;</code>
         *
         * @return The bytes for activityDescription.
         */
        public ByteString
        getActivityDescriptionBytes() {
            Object ref = activityDescription_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                activityDescription_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Extension: Activity Description
         * </pre>
         *
         * <code>string activity_description = 116;</code>
         *
         * @param value The activityDescription to set.
         * @return This builder for chaining.
         */
        public Builder setActivityDescription(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            activityDescription_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Extension: Activity Description
         * </pre>
         *
         * <code>string activity_description = 116;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActivityDescription() {
            activityDescription_ = getDefaultInstance().getActivityDescription();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Extension: Activity Description
         * </pre>
         *
         * <code>string activity_description = 116;</code>
         *
         * @param value The bytes for activityDescription to set.
         * @return This builder for chaining.
         */
        public Builder setActivityDescriptionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            activityDescription_ = value;
            onChanged();
            return this;
        }

        /**
         * Two-place storage as for start: the plain reference until a field builder is created,
         * then the builder alone.
         */
        private MousePositionProto positionRelativeToWindow_;
        private SingleFieldBuilderV3<MousePositionProto, MousePositionProto.Builder, MousePositionProtoOrBuilder> positionRelativeToWindowBuilder_;
        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         *
         * @return Whether the positionRelativeToWindow field is set.
         */
        public boolean hasPositionRelativeToWindow() {
            // True once a nested builder exists, even an untouched one.
            return positionRelativeToWindowBuilder_ != null || positionRelativeToWindow_ != null;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         *
         * @return The positionRelativeToWindow.
         */
        public MousePositionProto getPositionRelativeToWindow() {
            if (positionRelativeToWindowBuilder_ == null) {
                return positionRelativeToWindow_ == null ? MousePositionProto.getDefaultInstance() : positionRelativeToWindow_;
            } else {
                return positionRelativeToWindowBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         */
        public Builder setPositionRelativeToWindow(MousePositionProto value) {
            // The null check applies in plain mode; in builder mode the value replaces the nested
            // builder's contents.
            if (positionRelativeToWindowBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                positionRelativeToWindow_ = value;
                onChanged();
            } else {
                positionRelativeToWindowBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         */
        public Builder setPositionRelativeToWindow(
                MousePositionProto.Builder builderForValue) {
            if (positionRelativeToWindowBuilder_ == null) {
                positionRelativeToWindow_ = builderForValue.build();
                onChanged();
            } else {
                positionRelativeToWindowBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         */
        public Builder mergePositionRelativeToWindow(MousePositionProto value) {
            // Merges into any existing position; with no existing value the argument is taken as
            // is.
            if (positionRelativeToWindowBuilder_ == null) {
                if (positionRelativeToWindow_ != null) {
                    positionRelativeToWindow_ =
                            MousePositionProto.newBuilder(positionRelativeToWindow_).mergeFrom(value).buildPartial();
                } else {
                    positionRelativeToWindow_ = value;
                }
                onChanged();
            } else {
                positionRelativeToWindowBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         */
        public Builder clearPositionRelativeToWindow() {
            // Returns the field to unset in both modes.
            if (positionRelativeToWindowBuilder_ == null) {
                positionRelativeToWindow_ = null;
                onChanged();
            } else {
                positionRelativeToWindow_ = null;
                positionRelativeToWindowBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         */
        public MousePositionProto.Builder getPositionRelativeToWindowBuilder() {

            // Notifies first, then hands out a live nested builder whose later edits also reach
            // this Builder.
            onChanged();
            return
                    getPositionRelativeToWindowFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         */
        public MousePositionProtoOrBuilder getPositionRelativeToWindowOrBuilder() {
            // Read-only view that leaves the storage mode unchanged.
            if (positionRelativeToWindowBuilder_ != null) {
                return positionRelativeToWindowBuilder_.getMessageOrBuilder();
            } else {
                return positionRelativeToWindow_ == null ?
                        MousePositionProto.getDefaultInstance() : positionRelativeToWindow_;
            }
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Window
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_window = 117;</code>
         */
        private SingleFieldBuilderV3<MousePositionProto, MousePositionProto.Builder, MousePositionProtoOrBuilder> getPositionRelativeToWindowFieldBuilder() {
            // Seeds the nested builder with the current or default value and nulls the plain
            // reference, which the field builder now owns.
            if (positionRelativeToWindowBuilder_ == null) {
                positionRelativeToWindowBuilder_ = new SingleFieldBuilderV3<MousePositionProto, MousePositionProto.Builder, MousePositionProtoOrBuilder>(
                        getPositionRelativeToWindow(),
                        getParentForChildren(),
                        isClean());
                positionRelativeToWindow_ = null;
            }
            return positionRelativeToWindowBuilder_;
        }

        /**
         * Same two-place storage for the screenshot-relative position.
         */
        private MousePositionProto positionRelativeToScreenshot_;
        private SingleFieldBuilderV3<MousePositionProto, MousePositionProto.Builder, MousePositionProtoOrBuilder> positionRelativeToScreenshotBuilder_;
        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         *
         * @return Whether the positionRelativeToScreenshot field is set.
         */
        public boolean hasPositionRelativeToScreenshot() {
            // Becomes true as soon as getPositionRelativeToScreenshotBuilder has been called.
            return positionRelativeToScreenshotBuilder_ != null || positionRelativeToScreenshot_ != null;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         *
         * @return The positionRelativeToScreenshot.
         */
        public MousePositionProto getPositionRelativeToScreenshot() {
            if (positionRelativeToScreenshotBuilder_ == null) {
                return positionRelativeToScreenshot_ == null ? MousePositionProto.getDefaultInstance() : positionRelativeToScreenshot_;
            } else {
                return positionRelativeToScreenshotBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         */
        public Builder setPositionRelativeToScreenshot(MousePositionProto value) {
            if (positionRelativeToScreenshotBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                positionRelativeToScreenshot_ = value;
                onChanged();
            } else {
                positionRelativeToScreenshotBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         */
        public Builder setPositionRelativeToScreenshot(
                MousePositionProto.Builder builderForValue) {
            if (positionRelativeToScreenshotBuilder_ == null) {
                positionRelativeToScreenshot_ = builderForValue.build();
                onChanged();
            } else {
                positionRelativeToScreenshotBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         */
        public Builder mergePositionRelativeToScreenshot(MousePositionProto value) {
            if (positionRelativeToScreenshotBuilder_ == null) {
                if (positionRelativeToScreenshot_ != null) {
                    positionRelativeToScreenshot_ =
                            MousePositionProto.newBuilder(positionRelativeToScreenshot_).mergeFrom(value).buildPartial();
                } else {
                    positionRelativeToScreenshot_ = value;
                }
                onChanged();
            } else {
                positionRelativeToScreenshotBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         */
        public Builder clearPositionRelativeToScreenshot() {
            if (positionRelativeToScreenshotBuilder_ == null) {
                positionRelativeToScreenshot_ = null;
                onChanged();
            } else {
                positionRelativeToScreenshot_ = null;
                positionRelativeToScreenshotBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         */
        public MousePositionProto.Builder getPositionRelativeToScreenshotBuilder() {

            onChanged();
            return
                    getPositionRelativeToScreenshotFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         */
        public MousePositionProtoOrBuilder getPositionRelativeToScreenshotOrBuilder() {
            if (positionRelativeToScreenshotBuilder_ != null) {
                return positionRelativeToScreenshotBuilder_.getMessageOrBuilder();
            } else {
                return positionRelativeToScreenshot_ == null ?
                        MousePositionProto.getDefaultInstance() : positionRelativeToScreenshot_;
            }
        }

        /**
         * <pre>
         * Assistive Computing: Position Relative To Screenshot
         * </pre>
         *
         * <code>.MousePositionProto position_relative_to_screenshot = 118;</code>
         */
        private SingleFieldBuilderV3<MousePositionProto, MousePositionProto.Builder, MousePositionProtoOrBuilder> getPositionRelativeToScreenshotFieldBuilder() {
            if (positionRelativeToScreenshotBuilder_ == null) {
                positionRelativeToScreenshotBuilder_ = new SingleFieldBuilderV3<MousePositionProto, MousePositionProto.Builder, MousePositionProtoOrBuilder>(
                        getPositionRelativeToScreenshot(),
                        getParentForChildren(),
                        isClean());
                positionRelativeToScreenshot_ = null;
            }
            return positionRelativeToScreenshotBuilder_;
        }

        /**
         * Raw bytes for task_level_reference, empty by default.
         */
        private ByteString taskLevelReference_ = ByteString.EMPTY;
        /**
         * <pre>
         * Assistive Computing: Task-Level Reference to previous Function
         * </pre>
         *
         * <code>bytes task_level_reference = 119;</code>
         *
         * @return The taskLevelReference.
         */
        @Override
        public ByteString getTaskLevelReference() {
            return taskLevelReference_;
        }

        /**
         * <pre>
         * Assistive Computing: Task-Level Reference to previous Function
         * </pre>
         *
         * <code>bytes task_level_reference = 119;</code>
         *
         * @param value The taskLevelReference to set.
         * @return This builder for chaining.
         */
        public Builder
        setTaskLevelReference(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            taskLevelReference_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Task-Level Reference to previous Function
         * </pre>
         *
         * <code>bytes task_level_reference = 119;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTaskLevelReference() {
            taskLevelReference_ = getDefaultInstance().getTaskLevelReference();
            onChanged();
            return this;
        }

        /**
         * False by default; only true is written.
         */
        private boolean screenshotTaken_;
        /**
         * <pre>
         * Assistive Computing: Screenshot Taken
         * </pre>
         *
         * <code>bool screenshot_taken = 120;</code>
         *
         * @return The screenshotTaken.
         */
        @Override
        public boolean getScreenshotTaken() {
            return screenshotTaken_;
        }

        /**
         * <pre>
         * Assistive Computing: Screenshot Taken
         * </pre>
         *
         * <code>bool screenshot_taken = 120;</code>
         *
         * @param value The screenshotTaken to set.
         * @return This builder for chaining.
         */
        public Builder setScreenshotTaken(boolean value) {

            screenshotTaken_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Assistive Computing: Screenshot Taken
         * </pre>
         *
         * <code>bool screenshot_taken = 120;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScreenshotTaken() {

            screenshotTaken_ = false;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; bit 0x1 stays clear until
         * ensureBusinessAttributesIsMutable copies it.
         */
        private List<AttributeProto> businessAttributes_ = Collections.emptyList();
        /**
         * Copies the current list into a new ArrayList the first time this Builder mutates it,
         * then sets bit 0x1 so later mutations skip the copy. Example: after adopting another
         * message's three-element list, the first add copies those three and appends a fourth,
         * leaving the other message's list untouched.
         */
        private void ensureBusinessAttributesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                businessAttributes_ = new ArrayList<AttributeProto>(businessAttributes_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, this builder replaces businessAttributes_, which is set to null; each list
         * method below checks which of the two modes is active.
         */
        private RepeatedFieldBuilderV3<AttributeProto, AttributeProto.Builder, AttributeProtoOrBuilder> businessAttributesBuilder_;

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public List<AttributeProto> getBusinessAttributesList() {
            // In plain mode callers get an unmodifiable view, so changes must go through the add,
            // set and remove methods.
            if (businessAttributesBuilder_ == null) {
                return Collections.unmodifiableList(businessAttributes_);
            } else {
                return businessAttributesBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        @Override
        public int getBusinessAttributesCount() {
            // Counts through whichever storage mode is active.
            if (businessAttributesBuilder_ == null) {
                return businessAttributes_.size();
            } else {
                return businessAttributesBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        @Override
        public AttributeProto getBusinessAttributes(int index) {
            if (businessAttributesBuilder_ == null) {
                return businessAttributes_.get(index);
            } else {
                return businessAttributesBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder setBusinessAttributes(
                int index, AttributeProto value) {
            // Replaces the element at index; List.set throws IndexOutOfBoundsException for an
            // index outside the current size.
            if (businessAttributesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBusinessAttributesIsMutable();
                businessAttributes_.set(index, value);
                onChanged();
            } else {
                businessAttributesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder setBusinessAttributes(
                int index, AttributeProto.Builder builderForValue) {
            // Builds builderForValue now, so its later changes are not seen.
            if (businessAttributesBuilder_ == null) {
                ensureBusinessAttributesIsMutable();
                businessAttributes_.set(index, builderForValue.build());
                onChanged();
            } else {
                businessAttributesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder addBusinessAttributes(AttributeProto value) {
            // Appends at the end after ensuring the list is owned.
            if (businessAttributesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBusinessAttributesIsMutable();
                businessAttributes_.add(value);
                onChanged();
            } else {
                businessAttributesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder addBusinessAttributes(
                int index, AttributeProto value) {
            // Inserts at index and shifts later elements right; index may equal the size to
            // append.
            if (businessAttributesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBusinessAttributesIsMutable();
                businessAttributes_.add(index, value);
                onChanged();
            } else {
                businessAttributesBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder addBusinessAttributes(
                AttributeProto.Builder builderForValue) {
            // Builds the element before appending it.
            if (businessAttributesBuilder_ == null) {
                ensureBusinessAttributesIsMutable();
                businessAttributes_.add(builderForValue.build());
                onChanged();
            } else {
                businessAttributesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder addBusinessAttributes(
                int index, AttributeProto.Builder builderForValue) {
            if (businessAttributesBuilder_ == null) {
                ensureBusinessAttributesIsMutable();
                businessAttributes_.add(index, builderForValue.build());
                onChanged();
            } else {
                businessAttributesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder addAllBusinessAttributes(
                Iterable<? extends AttributeProto> values) {
            // AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException.
            if (businessAttributesBuilder_ == null) {
                ensureBusinessAttributesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, businessAttributes_);
                onChanged();
            } else {
                businessAttributesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder clearBusinessAttributes() {
            // Plain mode swaps in the shared empty list and clears bit 0x1; builder mode clears
            // the builder in place.
            if (businessAttributesBuilder_ == null) {
                businessAttributes_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                businessAttributesBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public Builder removeBusinessAttributes(int index) {
            // Removes one element and shifts later ones left; an invalid index throws
            // IndexOutOfBoundsException.
            if (businessAttributesBuilder_ == null) {
                ensureBusinessAttributesIsMutable();
                businessAttributes_.remove(index);
                onChanged();
            } else {
                businessAttributesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public AttributeProto.Builder getBusinessAttributesBuilder(
                int index) {
            // Switches the field to builder mode for good, so later reads go through the repeated
            // field builder.
            return getBusinessAttributesFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        @Override
        public AttributeProtoOrBuilder getBusinessAttributesOrBuilder(
                int index) {
            // Works in either mode without switching.
            if (businessAttributesBuilder_ == null) {
                return businessAttributes_.get(index);
            } else {
                return businessAttributesBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        @Override
        public List<? extends AttributeProtoOrBuilder>
        getBusinessAttributesOrBuilderList() {
            // In builder mode, elements may be builders still being edited.
            if (businessAttributesBuilder_ != null) {
                return businessAttributesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(businessAttributes_);
            }
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public AttributeProto.Builder addBusinessAttributesBuilder() {
            // Appends a default AttributeProto and returns its builder for in-place editing.
            return getBusinessAttributesFieldBuilder().addBuilder(
                    AttributeProto.getDefaultInstance());
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public AttributeProto.Builder addBusinessAttributesBuilder(
                int index) {
            // Inserts a default element at index and returns its builder.
            return getBusinessAttributesFieldBuilder().addBuilder(
                    index, AttributeProto.getDefaultInstance());
        }

        /**
         * <code>repeated .AttributeProto business_attributes = 121;</code>
         */
        public List<AttributeProto.Builder>
        getBusinessAttributesBuilderList() {
            // Also switches to builder mode, since it exposes live element builders.
            return getBusinessAttributesFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list and whether this Builder owns it, bit 0x1, so the field builder
         * knows whether to copy before changing it; the plain list is then dropped.
         */
        private RepeatedFieldBuilderV3<AttributeProto, AttributeProto.Builder, AttributeProtoOrBuilder> getBusinessAttributesFieldBuilder() {
            if (businessAttributesBuilder_ == null) {
                businessAttributesBuilder_ = new RepeatedFieldBuilderV3<AttributeProto, AttributeProto.Builder, AttributeProtoOrBuilder>(
                        businessAttributes_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // From here on only businessAttributesBuilder_ holds the elements.
                businessAttributes_ = null;
            }
            return businessAttributesBuilder_;
        }

        /**
         * Two-place storage as for start, for the task mining details message.
         */
        private TaskMiningDetailsProto taskMiningDetails_;
        private SingleFieldBuilderV3<TaskMiningDetailsProto, TaskMiningDetailsProto.Builder, TaskMiningDetailsProtoOrBuilder> taskMiningDetailsBuilder_;
        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         *
         * @return Whether the taskMiningDetails field is set.
         */
        public boolean hasTaskMiningDetails() {
            // Becomes true once the nested builder exists, even if untouched.
            return taskMiningDetailsBuilder_ != null || taskMiningDetails_ != null;
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         *
         * @return The taskMiningDetails.
         */
        public TaskMiningDetailsProto getTaskMiningDetails() {
            if (taskMiningDetailsBuilder_ == null) {
                return taskMiningDetails_ == null ? TaskMiningDetailsProto.getDefaultInstance() : taskMiningDetails_;
            } else {
                return taskMiningDetailsBuilder_.getMessage();
            }
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         */
        public Builder setTaskMiningDetails(TaskMiningDetailsProto value) {
            if (taskMiningDetailsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                taskMiningDetails_ = value;
                onChanged();
            } else {
                taskMiningDetailsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         */
        public Builder setTaskMiningDetails(
                TaskMiningDetailsProto.Builder builderForValue) {
            if (taskMiningDetailsBuilder_ == null) {
                taskMiningDetails_ = builderForValue.build();
                onChanged();
            } else {
                taskMiningDetailsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         */
        public Builder mergeTaskMiningDetails(TaskMiningDetailsProto value) {
            // Merges into any existing value field by field; with none, value is taken as is.
            if (taskMiningDetailsBuilder_ == null) {
                if (taskMiningDetails_ != null) {
                    taskMiningDetails_ =
                            TaskMiningDetailsProto.newBuilder(taskMiningDetails_).mergeFrom(value).buildPartial();
                } else {
                    taskMiningDetails_ = value;
                }
                onChanged();
            } else {
                taskMiningDetailsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         */
        public Builder clearTaskMiningDetails() {
            // Returns the field to unset in both storage modes.
            if (taskMiningDetailsBuilder_ == null) {
                taskMiningDetails_ = null;
                onChanged();
            } else {
                taskMiningDetails_ = null;
                taskMiningDetailsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         */
        public TaskMiningDetailsProto.Builder getTaskMiningDetailsBuilder() {

            // Notifies first, then switches to builder mode and returns the live nested builder.
            onChanged();
            return
                    getTaskMiningDetailsFieldBuilder().getBuilder();
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         */
        public TaskMiningDetailsProtoOrBuilder getTaskMiningDetailsOrBuilder() {
            if (taskMiningDetailsBuilder_ != null) {
                return taskMiningDetailsBuilder_.getMessageOrBuilder();
            } else {
                return taskMiningDetails_ == null ?
                        TaskMiningDetailsProto.getDefaultInstance() : taskMiningDetails_;
            }
        }

        /**
         * <code>.TaskMiningDetailsProto task_mining_details = 122;</code>
         */
        private SingleFieldBuilderV3<TaskMiningDetailsProto, TaskMiningDetailsProto.Builder, TaskMiningDetailsProtoOrBuilder> getTaskMiningDetailsFieldBuilder() {
            // Seeds the nested builder with the current or default value and hands it ownership.
            if (taskMiningDetailsBuilder_ == null) {
                taskMiningDetailsBuilder_ = new SingleFieldBuilderV3<TaskMiningDetailsProto, TaskMiningDetailsProto.Builder, TaskMiningDetailsProtoOrBuilder>(
                        getTaskMiningDetails(),
                        getParentForChildren(),
                        isClean());
                taskMiningDetails_ = null;
            }
            return taskMiningDetailsBuilder_;
        }

        /**
         * Plain int for key_stroke; zero is omitted on output.
         */
        private int keyStroke_;
        /**
         * <code>int32 key_stroke = 123;</code>
         *
         * @return The keyStroke.
         */
        @Override
        public int getKeyStroke() {
            return keyStroke_;
        }

        /**
         * <code>int32 key_stroke = 123;</code>
         *
         * @param value The keyStroke to set.
         * @return This builder for chaining.
         */
        public Builder setKeyStroke(int value) {

            keyStroke_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 key_stroke = 123;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearKeyStroke() {

            keyStroke_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty LazyStringArrayList; bit 0x2 records when a private
         * copy exists.
         */
        private LazyStringList anonymizationRulesApplied_ = LazyStringArrayList.EMPTY;
        /**
         * Copies into a new LazyStringArrayList on first mutation and sets bit 0x2, so the shared
         * empty list and any adopted list are never modified.
         */
        private void ensureAnonymizationRulesAppliedIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                anonymizationRulesApplied_ = new LazyStringArrayList(anonymizationRulesApplied_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @return A list containing the anonymizationRulesApplied.
         */
        public ProtocolStringList
        getAnonymizationRulesAppliedList() {
            // Returns an unmodifiable view, so callers cannot change the list behind the ownership
            // bit.
            return anonymizationRulesApplied_.getUnmodifiableView();
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @return The count of anonymizationRulesApplied.
         */
        public int getAnonymizationRulesAppliedCount() {
            return anonymizationRulesApplied_.size();
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @param index The index of the element to return.
         * @return The anonymizationRulesApplied at the given index.
         */
        public String getAnonymizationRulesApplied(int index) {
            // Decodes the element to a String if it is stored as bytes.
            return anonymizationRulesApplied_.get(index);
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the anonymizationRulesApplied at the given index.
         */
        public ByteString
        getAnonymizationRulesAppliedBytes(int index) {
            // Encodes the element to bytes if it is stored as a String.
            return anonymizationRulesApplied_.getByteString(index);
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @param index The index to set the value at.
         * @param value The anonymizationRulesApplied to set.
         * @return This builder for chaining.
         */
        public Builder setAnonymizationRulesApplied(
                int index, String value) {
            // Copies first if needed, then replaces the element; an invalid index throws
            // IndexOutOfBoundsException.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAnonymizationRulesAppliedIsMutable();
            anonymizationRulesApplied_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @param value The anonymizationRulesApplied to add.
         * @return This builder for chaining.
         */
        public Builder addAnonymizationRulesApplied(
                String value) {
            // Appends one value at the end; null is rejected first.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAnonymizationRulesAppliedIsMutable();
            anonymizationRulesApplied_.add(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @param values The anonymizationRulesApplied to add.
         * @return This builder for chaining.
         */
        public Builder addAllAnonymizationRulesApplied(
                Iterable<String> values) {
            // Makes the list owned before delegating, because addAll writes into it.
            ensureAnonymizationRulesAppliedIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, anonymizationRulesApplied_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAnonymizationRulesApplied() {
            // Returns to the shared empty list and clears bit 0x2, so the next add copies again.
            anonymizationRulesApplied_ =
                    LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Applied
         * </pre>
         * <p>
         * <code>repeated string anonymization_rules_applied = 124;</code>
         *
         * @param value The bytes of the anonymizationRulesApplied to add.
         * @return This builder for chaining.
         */
        public Builder addAnonymizationRulesAppliedBytes(
                ByteString value) {
            // Validates UTF-8 and then stores the bytes as the element; decoding happens later on
            // access.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureAnonymizationRulesAppliedIsMutable();
            anonymizationRulesApplied_.add(value);
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; bit 0x4 tracks ownership.
         */
        private List<AnonymizationRuleOverlapProto> anonymizationRulesOverlap_ = Collections.emptyList();
        /**
         * Same copy-on-first-write rule as the other lists, using bit 0x4.
         */
        private void ensureAnonymizationRulesOverlapIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                anonymizationRulesOverlap_ = new ArrayList<AnonymizationRuleOverlapProto>(anonymizationRulesOverlap_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Once created, replaces anonymizationRulesOverlap_, which becomes null.
         */
        private RepeatedFieldBuilderV3<AnonymizationRuleOverlapProto, AnonymizationRuleOverlapProto.Builder, AnonymizationRuleOverlapProtoOrBuilder> anonymizationRulesOverlapBuilder_;

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public List<AnonymizationRuleOverlapProto> getAnonymizationRulesOverlapList() {
            // Unmodifiable in plain mode; the builder's message list otherwise.
            if (anonymizationRulesOverlapBuilder_ == null) {
                return Collections.unmodifiableList(anonymizationRulesOverlap_);
            } else {
                return anonymizationRulesOverlapBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        @Override
        public int getAnonymizationRulesOverlapCount() {
            if (anonymizationRulesOverlapBuilder_ == null) {
                return anonymizationRulesOverlap_.size();
            } else {
                return anonymizationRulesOverlapBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        @Override
        public AnonymizationRuleOverlapProto getAnonymizationRulesOverlap(int index) {
            if (anonymizationRulesOverlapBuilder_ == null) {
                return anonymizationRulesOverlap_.get(index);
            } else {
                return anonymizationRulesOverlapBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder setAnonymizationRulesOverlap(
                int index, AnonymizationRuleOverlapProto value) {
            // Replaces the element at index after ensuring the list is owned; an invalid index
            // throws IndexOutOfBoundsException.
            if (anonymizationRulesOverlapBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAnonymizationRulesOverlapIsMutable();
                anonymizationRulesOverlap_.set(index, value);
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder setAnonymizationRulesOverlap(
                int index, AnonymizationRuleOverlapProto.Builder builderForValue) {
            if (anonymizationRulesOverlapBuilder_ == null) {
                ensureAnonymizationRulesOverlapIsMutable();
                anonymizationRulesOverlap_.set(index, builderForValue.build());
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder addAnonymizationRulesOverlap(AnonymizationRuleOverlapProto value) {
            // Appends after ensuring ownership; null is rejected in plain mode.
            if (anonymizationRulesOverlapBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAnonymizationRulesOverlapIsMutable();
                anonymizationRulesOverlap_.add(value);
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder addAnonymizationRulesOverlap(
                int index, AnonymizationRuleOverlapProto value) {
            if (anonymizationRulesOverlapBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAnonymizationRulesOverlapIsMutable();
                anonymizationRulesOverlap_.add(index, value);
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder addAnonymizationRulesOverlap(
                AnonymizationRuleOverlapProto.Builder builderForValue) {
            if (anonymizationRulesOverlapBuilder_ == null) {
                ensureAnonymizationRulesOverlapIsMutable();
                anonymizationRulesOverlap_.add(builderForValue.build());
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder addAnonymizationRulesOverlap(
                int index, AnonymizationRuleOverlapProto.Builder builderForValue) {
            if (anonymizationRulesOverlapBuilder_ == null) {
                ensureAnonymizationRulesOverlapIsMutable();
                anonymizationRulesOverlap_.add(index, builderForValue.build());
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder addAllAnonymizationRulesOverlap(
                Iterable<? extends AnonymizationRuleOverlapProto> values) {
            // Null elements in values are rejected with NullPointerException.
            if (anonymizationRulesOverlapBuilder_ == null) {
                ensureAnonymizationRulesOverlapIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, anonymizationRulesOverlap_);
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder clearAnonymizationRulesOverlap() {
            // Plain mode swaps in the shared empty list and clears bit 0x4; builder mode clears in
            // place.
            if (anonymizationRulesOverlapBuilder_ == null) {
                anonymizationRulesOverlap_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public Builder removeAnonymizationRulesOverlap(int index) {
            // Removes one element and shifts the rest left.
            if (anonymizationRulesOverlapBuilder_ == null) {
                ensureAnonymizationRulesOverlapIsMutable();
                anonymizationRulesOverlap_.remove(index);
                onChanged();
            } else {
                anonymizationRulesOverlapBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public AnonymizationRuleOverlapProto.Builder getAnonymizationRulesOverlapBuilder(
                int index) {
            // Switches the field to builder mode and returns the element's live builder.
            return getAnonymizationRulesOverlapFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        @Override
        public AnonymizationRuleOverlapProtoOrBuilder getAnonymizationRulesOverlapOrBuilder(
                int index) {
            if (anonymizationRulesOverlapBuilder_ == null) {
                return anonymizationRulesOverlap_.get(index);
            } else {
                return anonymizationRulesOverlapBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        @Override
        public List<? extends AnonymizationRuleOverlapProtoOrBuilder>
        getAnonymizationRulesOverlapOrBuilderList() {
            if (anonymizationRulesOverlapBuilder_ != null) {
                return anonymizationRulesOverlapBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(anonymizationRulesOverlap_);
            }
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public AnonymizationRuleOverlapProto.Builder addAnonymizationRulesOverlapBuilder() {
            // Appends a default element and returns its builder.
            return getAnonymizationRulesOverlapFieldBuilder().addBuilder(
                    AnonymizationRuleOverlapProto.getDefaultInstance());
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public AnonymizationRuleOverlapProto.Builder addAnonymizationRulesOverlapBuilder(
                int index) {
            return getAnonymizationRulesOverlapFieldBuilder().addBuilder(
                    index, AnonymizationRuleOverlapProto.getDefaultInstance());
        }

        /**
         * <pre>
         * Anonymization Rules Overlap
         * </pre>
         * <p>
         * <code>repeated .AnonymizationRuleOverlapProto anonymization_rules_overlap = 126;</code>
         */
        public List<AnonymizationRuleOverlapProto.Builder>
        getAnonymizationRulesOverlapBuilderList() {
            return getAnonymizationRulesOverlapFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list and its ownership bit 0x4 to the new field builder, then drops
         * the plain list.
         */
        private RepeatedFieldBuilderV3<AnonymizationRuleOverlapProto, AnonymizationRuleOverlapProto.Builder, AnonymizationRuleOverlapProtoOrBuilder> getAnonymizationRulesOverlapFieldBuilder() {
            if (anonymizationRulesOverlapBuilder_ == null) {
                anonymizationRulesOverlapBuilder_ = new RepeatedFieldBuilderV3<AnonymizationRuleOverlapProto, AnonymizationRuleOverlapProto.Builder, AnonymizationRuleOverlapProtoOrBuilder>(
                        anonymizationRulesOverlap_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                anonymizationRulesOverlap_ = null;
            }
            return anonymizationRulesOverlapBuilder_;
        }

        /**
         * False by default; mergeFrom only ever copies true into it.
         */
        private boolean sendScreenshotForAc_;
        /**
         * <pre>
         * Send Screenshot for Data Minning Episode
         * </pre>
         *
         * <code>bool send_screenshot_for_ac = 130;</code>
         *
         * @return The sendScreenshotForAc.
         */
        @Override
        public boolean getSendScreenshotForAc() {
            return sendScreenshotForAc_;
        }

        /**
         * <pre>
         * Send Screenshot for Data Minning Episode
         * </pre>
         *
         * <code>bool send_screenshot_for_ac = 130;</code>
         *
         * @param value The sendScreenshotForAc to set.
         * @return This builder for chaining.
         */
        public Builder setSendScreenshotForAc(boolean value) {

            sendScreenshotForAc_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Send Screenshot for Data Minning Episode
         * </pre>
         *
         * <code>bool send_screenshot_for_ac = 130;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSendScreenshotForAc() {

            sendScreenshotForAc_ = false;
            onChanged();
            return this;
        }

        /**
         * False by default and omitted on output while false.
         */
        private boolean sendScreenshotForMouse_;
        /**
         * <pre>
         * Send Screenshot for Episode from Mouse Movements
         * </pre>
         *
         * <code>bool send_screenshot_for_mouse = 131;</code>
         *
         * @return The sendScreenshotForMouse.
         */
        @Override
        public boolean getSendScreenshotForMouse() {
            return sendScreenshotForMouse_;
        }

        /**
         * <pre>
         * Send Screenshot for Episode from Mouse Movements
         * </pre>
         *
         * <code>bool send_screenshot_for_mouse = 131;</code>
         *
         * @param value The sendScreenshotForMouse to set.
         * @return This builder for chaining.
         */
        public Builder setSendScreenshotForMouse(boolean value) {

            sendScreenshotForMouse_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Send Screenshot for Episode from Mouse Movements
         * </pre>
         *
         * <code>bool send_screenshot_for_mouse = 131;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSendScreenshotForMouse() {

            sendScreenshotForMouse_ = false;
            onChanged();
            return this;
        }

        /**
         * Plain flag for field 127, false by default.
         */
        private boolean anonymizedByConnectApp_;
        /**
         * <pre>
         * Anonymized By Connect App flag
         * </pre>
         *
         * <code>bool anonymizedbyconnectapp = 127;</code>
         *
         * @return The anonymizedByConnectApp.
         */
        @Override
        public boolean getAnonymizedByConnectApp() {
            return anonymizedByConnectApp_;
        }

        /**
         * <pre>
         * Anonymized By Connect App flag
         * </pre>
         *
         * <code>bool anonymizedbyconnectapp = 127;</code>
         *
         * @param value The anonymizedByConnectApp to set.
         * @return This builder for chaining.
         */
        public Builder setAnonymizedByConnectApp(boolean value) {

            anonymizedByConnectApp_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Anonymized By Connect App flag
         * </pre>
         *
         * <code>bool anonymizedbyconnectapp = 127;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAnonymizedByConnectApp() {

            anonymizedByConnectApp_ = false;
            onChanged();
            return this;
        }

        /**
         * Plain flag for field 128, false by default.
         */
        private boolean ocrByConnectApp_;
        /**
         * <pre>
         * OCR By Connect App flag
         * </pre>
         *
         * <code>bool ocrbyconnectapp = 128;</code>
         *
         * @return The ocrByConnectApp.
         */
        @Override
        public boolean getOcrByConnectApp() {
            return ocrByConnectApp_;
        }

        /**
         * <pre>
         * OCR By Connect App flag
         * </pre>
         *
         * <code>bool ocrbyconnectapp = 128;</code>
         *
         * @param value The ocrByConnectApp to set.
         * @return This builder for chaining.
         */
        public Builder setOcrByConnectApp(boolean value) {

            ocrByConnectApp_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * OCR By Connect App flag
         * </pre>
         *
         * <code>bool ocrbyconnectapp = 128;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOcrByConnectApp() {

            ocrByConnectApp_ = false;
            onChanged();
            return this;
        }

        /**
         * Replaces the whole unknown field set through the superclass.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given unknown fields with those already held, as mergeFrom(FunctionProto)
         * does for the other message's.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:FunctionProto)
    }

    // @@protoc_insertion_point(class_scope:FunctionProto)
    private static final FunctionProto DEFAULT_INSTANCE;
    static {
        // Created once when the class loads; toBuilder and mergeFrom recognise it by identity to
        // skip work.
        DEFAULT_INSTANCE = new FunctionProto();
    }

    /**
     * The same object on every call, so callers may compare against it by identity.
     */
    public static FunctionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by running Builder.mergeFrom on a fresh Builder; on any failure the exception carries
     * the partially read message through setUnfinishedMessage, so callers can see what was decoded
     * before the error.
     */
    private static final Parser<FunctionProto>
            PARSER = new AbstractParser<FunctionProto>() {
        @Override
        public FunctionProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse gets its own Builder, so one parser instance serves concurrent callers.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was read so far before rethrowing the parse error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts a missing-required-field failure into the parser's own exception type,
                // keeping the partial message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped in InvalidProtocolBufferException, again with
                // the partial message attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; the public parseFrom entry points of
            // the parser perform it afterwards.
            return builder.buildPartial();
        }
    };

    /**
     * Static access to PARSER for code that reads FunctionProto values from streams or from other
     * messages.
     */
    public static Parser<FunctionProto> parser() {
        return PARSER;
    }

    /**
     * Instance form of parser, for code that holds a message and needs its type's parser.
     */
    @Override
    public Parser<FunctionProto> getParserForType() {
        return PARSER;
    }

    /**
     * Instance form of getDefaultInstance, returning the same shared empty message.
     */
    @Override
    public FunctionProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
