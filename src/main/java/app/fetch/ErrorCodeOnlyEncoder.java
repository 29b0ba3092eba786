package app.fetch;

import java.io.IOException;

/**
 * Encodes ErrorCodeOnlyEvent via INSTANCE. Like ErrorReportEncoder, its only field is errorCode at
 * tag 1.
 */
final class ErrorCodeOnlyEncoder implements ObjectEncoder {
    static final ErrorCodeOnlyEncoder INSTANCE = new ErrorCodeOnlyEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        FieldPacker errorCodeTag = new FieldPacker();
        errorCodeTag.setTag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be an ErrorCodeOnlyEvent and obj2 an ObjectEncoderContext.
        ErrorCodeOnlyEvent errorCodeOnlyEvent = (ErrorCodeOnlyEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorCodeOnlyEncoder() {
    }
}
