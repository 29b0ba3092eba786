/*
 * Shared Firebase ObjectEncoder for ErrorCodeOnlyEvent with one protobuf field, errorCode,
 * numbered 1, the same layout ErrorCodeEncoder declares.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorCodeOnlyEncoder implements ObjectEncoder {
    /**
     * Created during class initialization, ahead of the static block below.
     */
    static final ErrorCodeOnlyEncoder INSTANCE = new ErrorCodeOnlyEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Field number 1 is what identifies errorCode in protobuf output, so changing it alters
        // the encoded form.
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other argument types fail this cast with ClassCastException.
        ErrorCodeOnlyEvent errorCodeOnlyEvent = (ErrorCodeOnlyEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorCodeOnlyEncoder() {
    }
}
