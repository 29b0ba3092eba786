package app.fetch;

import java.io.IOException;

/**
 * Encodes DetectionEvent via the single INSTANCE.
 */
final class DetectionEncoder implements ObjectEncoder {
    static final DetectionEncoder INSTANCE = new DetectionEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // The four fields take tags 1 to 4 in block order: inferenceCommonLogEvent,
        // detectorOptions, imageInfo, detectedFaces. A new field needs a tag not already taken
        // here.
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldPacker inferenceCommonLogEventTag = new FieldPacker();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        FieldPacker detectorOptionsTag = new FieldPacker();
        detectorOptionsTag.setTag(2);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        FieldPacker imageInfoTag = new FieldPacker();
        imageInfoTag.setTag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectedFacesField = FieldDescriptor.builder("detectedFaces");
        FieldPacker detectedFacesTag = new FieldPacker();
        detectedFacesTag.setTag(4);
        detectedFacesField.withProperty(detectedFacesTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a DetectionEvent and obj2 an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectionEncoder() {
    }
}
