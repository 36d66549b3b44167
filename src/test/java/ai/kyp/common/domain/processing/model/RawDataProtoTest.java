package ai.kyp.common.domain.processing.model;

import com.google.protobuf.ByteString;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RawDataProtoTest {

    @Test
    void roundTripsThroughBytes() throws Exception {
        TaskMiningDetailsProto details = TaskMiningDetailsProto.newBuilder()
                .setIsWebApp(true)
                .setActivityRecord(TaskMiningDetailsProto.ActivityRecordProto.newBuilder()
                        .putAttributes("field", "invoice")
                        .putBusinessAttributes("customer", "ACME")
                        .setUrl("https://app.example/invoices"))
                .build();
        FunctionProto function = FunctionProto.newBuilder()
                .setFunctionType("MOUSE")
                .setApplication("Billing")
                .setApplicationType(ApplicationTypeProto.WHITELIST)
                .setTaskMiningDetails(details)
                .addBusinessAttributes(AttributeProto.newBuilder().setAttributeName("a").setAttributeValue("1"))
                .addBusinessAttributes(AttributeProto.newBuilder().setAttributeName("b").setAttributeValue("2"))
                .setPositionRelativeToWindow(MousePositionProto.newBuilder().setX(10).setY(20))
                .addAnonymizationRulesOverlap(AnonymizationRuleOverlapProto.newBuilder()
                        .setOverrulingUuid(ByteString.copyFromUtf8("over")).setNoOfOverlaps(3))
                .build();
        RawDataProto rawData = RawDataProto.newBuilder()
                .setFunction(function)
                .setMetadata(FunctionMetadataProto.newBuilder().setUsername("jdoe").setHostname("pc-1"))
                .setScreenshotFormat("png")
                .build();

        RawDataProto parsed = RawDataProto.parseFrom(rawData.toByteArray());

        FunctionProto parsedFunction = parsed.getFunction();
        assertEquals("MOUSE", parsedFunction.getFunctionType());
        assertEquals(ApplicationTypeProto.WHITELIST, parsedFunction.getApplicationType());
        assertEquals("invoice", parsedFunction.getTaskMiningDetails().getActivityRecord().getAttributesOrThrow("field"));
        assertEquals("ACME", parsedFunction.getTaskMiningDetails().getActivityRecord().getBusinessAttributesOrThrow("customer"));
        assertEquals("2", parsedFunction.getBusinessAttributes(1).getAttributeValue());
        assertEquals(20, parsedFunction.getPositionRelativeToWindow().getY());
        assertEquals(3, parsedFunction.getAnonymizationRulesOverlap(0).getNoOfOverlaps());
        assertEquals("pc-1", parsed.getMetadata().getHostname());
        assertEquals("png", parsed.getScreenshotFormat());
        assertEquals(rawData, parsed);
    }
}
