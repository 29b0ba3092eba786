/*
 * Shared Firebase ObjectEncoder for LabelOptionsEvent; its static setup describes three protobuf
 * fields, maxLabels, confidenceThreshold and customLocalModelOptions, numbered 1, 2 and 3.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class LabelOptionsEncoder implements ObjectEncoder {
    /**
     * Single instance, created before the static block runs because static initializers execute
     * top to bottom.
     */
    static final LabelOptionsEncoder INSTANCE = new LabelOptionsEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder maxLabelsField = FieldDescriptor.builder("maxLabels");
        AtProtobuf maxLabelsTag = new AtProtobuf();
        maxLabelsTag.tag(1);
        maxLabelsField.withProperty(maxLabelsTag.build()).build();
        // confidenceThreshold follows maxLabels and takes number 2; the numbers, not the names,
        // identify fields in protobuf output, so renumbering changes the encoded form.
        FieldDescriptor.Builder confidenceThresholdField = FieldDescriptor.builder("confidenceThreshold");
        AtProtobuf confidenceThresholdTag = new AtProtobuf();
        confidenceThresholdTag.tag(2);
        confidenceThresholdField.withProperty(confidenceThresholdTag.build()).build();
        FieldDescriptor.Builder customLocalModelOptionsField = FieldDescriptor.builder("customLocalModelOptions");
        AtProtobuf customLocalModelOptionsTag = new AtProtobuf();
        customLocalModelOptionsTag.tag(3);
        customLocalModelOptionsField.withProperty(customLocalModelOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both Object parameters are cast here, and a value of another type throws
        // ClassCastException.
        LabelOptionsEvent labelOptionsEvent = (LabelOptionsEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private LabelOptionsEncoder() {
    }
}
