/*
 * Shared Firebase ObjectEncoder for ErrorDurationEvent, describing two protobuf fields: errorCode
 * as 1 and durationMs as 2.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorDurationEncoder implements ObjectEncoder {
    /**
     * Callers share this instance, and no other can be constructed outside the class.
     */
    static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        // durationMs is field 2 here but field 3 in DetectorDurationEncoder, since each message
        // numbers its own fields.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(2);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw Object arguments; a wrong type throws ClassCastException.
        ErrorDurationEvent errorDurationEvent = (ErrorDurationEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorDurationEncoder() {
    }
}
