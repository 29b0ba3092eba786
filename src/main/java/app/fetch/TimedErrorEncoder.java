package app.fetch;

import java.io.IOException;

/**
 * Encodes TimedErrorEvent via INSTANCE. Its field layout is the same as ErrorDurationEncoder.
 */
final class TimedErrorEncoder implements ObjectEncoder {
    static final TimedErrorEncoder INSTANCE = new TimedErrorEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // errorCode is at tag 1 and durationMs at tag 2, the reverse of PageCountEventEncoder.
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
        // obj must be a TimedErrorEvent and obj2 an ObjectEncoderContext.
        TimedErrorEvent timedErrorEvent = (TimedErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private TimedErrorEncoder() {
    }
}
