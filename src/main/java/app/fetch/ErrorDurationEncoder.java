package app.fetch;

import java.io.IOException;

/**
 * Encodes ErrorDurationEvent via INSTANCE. Its layout matches TimedErrorEncoder.
 */
final class ErrorDurationEncoder implements ObjectEncoder {
    static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // errorCode takes tag 1 and durationMs tag 2, the reverse of PageCountEventEncoder.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        FieldPacker errorCodeTag = new FieldPacker();
        errorCodeTag.setTag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        FieldPacker durationMsTag = new FieldPacker();
        durationMsTag.setTag(2);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException for any type other than ErrorDurationEvent and
        // ObjectEncoderContext.
        ErrorDurationEvent errorDurationEvent = (ErrorDurationEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorDurationEncoder() {
    }
}
