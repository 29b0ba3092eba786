package app.fetch;

import java.io.IOException;

/**
 * Encodes DetectorErrorEvent via INSTANCE. It puts detectorOptions at tag 1 and errorCode at tag
 * 2, the same layout as DetectorStatusEncoder.
 */
final class DetectorErrorEncoder implements ObjectEncoder {
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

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
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException unless given a DetectorErrorEvent and an
        // ObjectEncoderContext.
        DetectorErrorEvent detectorErrorEvent = (DetectorErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorErrorEncoder() {
    }
}
