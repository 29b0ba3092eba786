/*
 * Shared Firebase ObjectEncoder for InferenceImageEvent, describing two protobuf fields,
 * inferenceCommonLogEvent as 1 and imageInfo as 2.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class InferenceImageEncoder implements ObjectEncoder {
    /**
     * Callers share this single instance; the private constructor keeps others from being made
     * outside the class.
     */
    static final InferenceImageEncoder INSTANCE = new InferenceImageEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.build()).build();
        // imageInfo is number 2 here but number 3 in DetectionEncoder, ImageQualityEncoder and
        // LabelingEncoder, because there it follows an options field.
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw arguments, and other types throw ClassCastException.
        InferenceImageEvent inferenceImageEvent = (InferenceImageEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private InferenceImageEncoder() {
    }
}
