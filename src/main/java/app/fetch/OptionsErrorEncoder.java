/*
 * Shared Firebase ObjectEncoder for OptionsErrorEvent, describing two protobuf fields: options as
 * 1 and errorCode as 2.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class OptionsErrorEncoder implements ObjectEncoder {
    /**
     * Callers share this instance, and the private constructor keeps others from being made
     * outside the class.
     */
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        // errorCode takes number 2 after options; OptionsTimedEncoder keeps these same two numbers
        // and adds durationMs as 3.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw arguments, and other types throw ClassCastException.
        OptionsErrorEvent optionsErrorEvent = (OptionsErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private OptionsErrorEncoder() {
    }
}
