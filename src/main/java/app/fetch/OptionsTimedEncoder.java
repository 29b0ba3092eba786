/*
 * Shared Firebase ObjectEncoder for OptionsTimedEvent, describing three protobuf fields, options,
 * errorCode and durationMs, numbered 1, 2 and 3.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class OptionsTimedEncoder implements ObjectEncoder {
    /**
     * Single instance, made before the static block because static initializers run in textual
     * order.
     */
    static final OptionsTimedEncoder INSTANCE = new OptionsTimedEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // Each field gets a fresh AtProtobuf builder, so its number is set independently of the
        // others.
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        // durationMs comes last with number 3, and the first two fields match OptionsErrorEncoder,
        // numbers included.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(3);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both Object parameters are cast here, and a value of another type throws
        // ClassCastException.
        OptionsTimedEvent optionsTimedEvent = (OptionsTimedEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private OptionsTimedEncoder() {
    }
}
