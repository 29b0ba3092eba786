/*
 * Shared Firebase ObjectEncoder for OptionsEvent with one protobuf field, options, numbered 1.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class OptionsEncoder implements ObjectEncoder {
    /**
     * Single instance, created during class initialization before the static block.
     */
    static final OptionsEncoder INSTANCE = new OptionsEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // options is field 1 here, while in PageCountEventEncoder it is field 3, because each
        // message numbers its own fields.
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type throws ClassCastException at these casts.
        OptionsEvent optionsEvent = (OptionsEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private OptionsEncoder() {
    }
}
