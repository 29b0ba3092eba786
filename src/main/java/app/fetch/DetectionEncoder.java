/*
 * Supplies one shared Firebase ObjectEncoder for DetectionEvent. When the class is initialized it
 * describes four protobuf fields, inferenceCommonLogEvent, detectorOptions, imageInfo and
 * detectedFaces, numbered 1 through 4 in that order.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class DetectionEncoder implements ObjectEncoder {
    /**
     * This is the only instance, since the private constructor keeps other code from making more.
     */
    static final DetectionEncoder INSTANCE = new DetectionEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // Field numbers follow declaration order, so detectedFaces, the fourth field, gets number
        // 4; renumbering a field changes how it is keyed in protobuf output.
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(2);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectedFacesField = FieldDescriptor.builder("detectedFaces");
        AtProtobuf detectedFacesTag = new AtProtobuf();
        detectedFacesTag.tag(4);
        detectedFacesField.withProperty(detectedFacesTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw arguments to the event and the encoder context; a wrong argument type
        // throws ClassCastException.
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectionEncoder() {
    }
}
