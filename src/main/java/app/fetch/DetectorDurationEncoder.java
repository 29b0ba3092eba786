package app.fetch;

import java.io.IOException;

/**
 * Encodes DetectorDurationEvent via INSTANCE. Tags 1 and 2 match DetectorErrorEncoder, with
 * durationMs added at tag 3.
 */
final class DetectorDurationEncoder implements ObjectEncoder {
    static final DetectorDurationEncoder INSTANCE = new DetectorDurationEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        FieldPacker detectorOptionsTag = new FieldPacker();
        detectorOptionsTag.setTag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        FieldPacker errorCodeTag = new FieldPacker();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        // durationMs is tag 3 here, tag 1 in PageCountEventEncoder and tag 2 in TimedErrorEncoder.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        FieldPacker durationMsTag = new FieldPacker();
        durationMsTag.setTag(3);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Requires a DetectorDurationEvent and an ObjectEncoderContext.
        DetectorDurationEvent detectorDurationEvent = (DetectorDurationEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorDurationEncoder() {
    }
}
