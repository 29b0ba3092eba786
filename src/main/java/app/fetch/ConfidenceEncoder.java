/*
 * Provides one shared Firebase ObjectEncoder for ConfidenceEvent values, and at class setup
 * declares two protobuf fields: confidence as field 1 and languageCode as field 2.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * callers share this one instance.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder confidenceField = FieldDescriptor.builder("confidence");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(1);
        confidenceField.withProperty(confidenceTag.build()).build();
        FieldDescriptor.Builder languageCodeField = FieldDescriptor.builder("languageCode");
        AtProtobuf languageCodeTag = new AtProtobuf();
        languageCodeTag.tag(2);
        languageCodeField.withProperty(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The raw ObjectEncoder type leaves both parameters as Object, so a value of any other
        // type fails here with ClassCastException.
        ConfidenceEvent confidenceEvent = (ConfidenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ConfidenceEncoder() {
    }
}
