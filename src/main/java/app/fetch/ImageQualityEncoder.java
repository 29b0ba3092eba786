package app.fetch;

import java.io.IOException;

/**
 * Encodes ImageQualityEvent via the single INSTANCE.
 */
final class ImageQualityEncoder implements ObjectEncoder {
    static final ImageQualityEncoder INSTANCE = new ImageQualityEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // Tags 1 to 3 match LabelingEncoder: inferenceCommonLogEvent, options, imageInfo.
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldPacker inferenceCommonLogEventTag = new FieldPacker();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        FieldPacker optionsTag = new FieldPacker();
        optionsTag.setTag(2);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        FieldPacker imageInfoTag = new FieldPacker();
        imageInfoTag.setTag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        // imageQualityScores takes tag 4, the tag LabelingEncoder gives to labelCount.
        FieldDescriptor.Builder imageQualityScoresField = FieldDescriptor.builder("imageQualityScores");
        FieldPacker imageQualityScoresTag = new FieldPacker();
        imageQualityScoresTag.setTag(4);
        imageQualityScoresField.withProperty(imageQualityScoresTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be an ImageQualityEvent and obj2 an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        ImageQualityEvent imageQualityEvent = (ImageQualityEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ImageQualityEncoder() {
    }
}
