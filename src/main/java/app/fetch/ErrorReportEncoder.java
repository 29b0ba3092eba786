/*
 * Shared Firebase ObjectEncoder for ErrorReportEvent, with one protobuf field, errorCode, as
 * number 1.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorReportEncoder implements ObjectEncoder {
    /**
     * The only instance; the private constructor prevents others from being made outside the
     * class.
     */
    static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Number 1 is the lowest valid protobuf field number and, with one field, the only one
        // used.
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw arguments, and other types throw ClassCastException.
        ErrorReportEvent errorReportEvent = (ErrorReportEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorReportEncoder() {
    }
}
