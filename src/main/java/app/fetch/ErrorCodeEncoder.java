/*
 * Shared Firebase ObjectEncoder for ErrorCodeEvent, which describes a single protobuf field,
 * errorCode, numbered 1.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder {
    /**
     * Only instance; the private constructor keeps other code from making one.
     */
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // With one field, errorCode takes the first number, 1; protobuf field numbers start at 1,
        // and 0 is not allowed.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The raw interface arguments are cast here, and other types throw ClassCastException.
        ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorCodeEncoder() {
    }
}
