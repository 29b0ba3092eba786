/*
 * Shared Firebase ObjectEncoder for ErrorEvent that declares one protobuf field, errorCode,
 * numbered 1.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder {
    /**
     * Single instance built at class initialization, before the static block runs.
     */
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // The field name string and the AtProtobuf number together form the descriptor for
        // errorCode.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type throws ClassCastException at these casts.
        ErrorEvent errorEvent = (ErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorEventEncoder() {
    }
}
