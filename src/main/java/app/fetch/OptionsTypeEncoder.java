/*
 * Shared Firebase ObjectEncoder for OptionsTypeEvent with one protobuf field, optionsType,
 * numbered 1.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class OptionsTypeEncoder implements ObjectEncoder {
    /**
     * The only instance; no other can be created outside the class.
     */
    static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // optionsType is a different field name from the options field used in other encoders, and
        // as the sole field it takes number 1.
        FieldDescriptor.Builder optionsTypeField = FieldDescriptor.builder("optionsType");
        AtProtobuf optionsTypeTag = new AtProtobuf();
        optionsTypeTag.tag(1);
        optionsTypeField.withProperty(optionsTypeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other argument types fail these casts with ClassCastException.
        OptionsTypeEvent optionsTypeEvent = (OptionsTypeEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private OptionsTypeEncoder() {
    }
}
