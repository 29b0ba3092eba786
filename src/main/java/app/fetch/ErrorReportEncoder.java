package app.fetch;

import java.io.IOException;

/**
 * Encodes ErrorReportEvent via INSTANCE. Its only field is errorCode, at tag 1.
 */
final class ErrorReportEncoder implements ObjectEncoder {
    static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        FieldPacker errorCodeTag = new FieldPacker();
        errorCodeTag.setTag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Precondition: obj is an ErrorReportEvent and obj2 an ObjectEncoderContext.
        ErrorReportEvent errorReportEvent = (ErrorReportEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorReportEncoder() {
    }
}
