/*
 * Shared Firebase ObjectEncoder for LabelingEvent; at class initialization it describes five
 * protobuf fields, inferenceCommonLogEvent, options, imageInfo, labelCount and highestConfidence,
 * numbered 1 through 5 in that order.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class LabelingEncoder implements ObjectEncoder {
    /**
     * The only instance; the private constructor keeps other code from making one.
     */
    static final LabelingEncoder INSTANCE = new LabelingEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // The first three fields use the same names and numbers as in ImageQualityEncoder, 1 to 3,
        // and the labeling fields come after them.
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder labelCountField = FieldDescriptor.builder("labelCount");
        AtProtobuf labelCountTag = new AtProtobuf();
        labelCountTag.tag(4);
        labelCountField.withProperty(labelCountTag.build()).build();
        // highestConfidence is the fifth and last field, number 5, one past labelCount's 4.
        FieldDescriptor.Builder highestConfidenceField = FieldDescriptor.builder("highestConfidence");
        AtProtobuf highestConfidenceTag = new AtProtobuf();
        highestConfidenceTag.tag(5);
        highestConfidenceField.withProperty(highestConfidenceTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw Object arguments to the event and its context; other types throw
        // ClassCastException.
        LabelingEvent labelingEvent = (LabelingEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private LabelingEncoder() {
    }
}
