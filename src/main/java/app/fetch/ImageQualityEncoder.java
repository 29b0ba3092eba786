/*
 * Shared Firebase ObjectEncoder for ImageQualityEvent; when the class initializes it describes
 * four protobuf fields, inferenceCommonLogEvent, options, imageInfo and imageQualityScores,
 * numbered 1 to 4.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ImageQualityEncoder implements ObjectEncoder {
    /**
     * Sole instance, assigned before the static block because static initializers run in source
     * order.
     */
    static final ImageQualityEncoder INSTANCE = new ImageQualityEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // inferenceCommonLogEvent is field 1 here as in DetectionEncoder and LabelingEncoder, and
        // imageInfo is field 3 in all three.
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
        // imageQualityScores is the last field, number 4, so a new field would need an unused
        // number.
        FieldDescriptor.Builder imageQualityScoresField = FieldDescriptor.builder("imageQualityScores");
        AtProtobuf imageQualityScoresTag = new AtProtobuf();
        imageQualityScoresTag.tag(4);
        imageQualityScoresField.withProperty(imageQualityScoresTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments arrive as Object under the raw interface; a wrong type fails the cast with
        // ClassCastException.
        ImageQualityEvent imageQualityEvent = (ImageQualityEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ImageQualityEncoder() {
    }
}
