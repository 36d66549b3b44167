/*
 * Read-only accessors for a raw-data record, extending protobuf's MessageOrBuilder so that one
 * type can read both built messages and builders.
 */
package ai.kyp.common.domain.processing.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RawDataProtoOrBuilder extends
    MessageOrBuilder {
    /**
     * Only the two nested-message fields, function and metadata, have presence checks here; the
     * scalar, text and byte fields do not.
     */
    boolean hasFunction();

    FunctionProto getFunction();

    FunctionProtoOrBuilder getFunctionOrBuilder();

    ByteString getIterationUuid();

    boolean hasMetadata();

    FunctionMetadataProto getMetadata();

    FunctionMetadataProtoOrBuilder getMetadataOrBuilder();

    /**
     * Each text field is offered twice, as a String and as its raw ByteString.
     */
    String getScreenshotPpi();

    ByteString getScreenshotPpiBytes();

    boolean getImageRecognitionProcessedOnAgent();

    boolean getImageRepresentative();

    String getScreenshotRelativePath();

    ByteString getScreenshotRelativePathBytes();

    String getScreenshotFormat();

    ByteString getScreenshotFormatBytes();

    ByteString getScreenshotStorageUuid();

    ByteString getScreenshotContent();
}
