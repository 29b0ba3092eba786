package app.fetch;

import java.io.IOException;

/**
 * Encodes LabelOptionsEvent via the single INSTANCE.
 */
final class LabelOptionsEncoder implements ObjectEncoder {
    static final LabelOptionsEncoder INSTANCE = new LabelOptionsEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // Tags run in block order: maxLabels is 1, confidenceThreshold is 2 and
        // customLocalModelOptions is 3. No tag repeats.
        FieldDescriptor.Builder maxLabelsField = FieldDescriptor.builder("maxLabels");
        FieldPacker maxLabelsTag = new FieldPacker();
        maxLabelsTag.setTag(1);
        maxLabelsField.withProperty(maxLabelsTag.build()).build();
        FieldDescriptor.Builder confidenceThresholdField = FieldDescriptor.builder("confidenceThreshold");
        FieldPacker confidenceThresholdTag = new FieldPacker();
        confidenceThresholdTag.setTag(2);
        confidenceThresholdField.withProperty(confidenceThresholdTag.build()).build();
        FieldDescriptor.Builder customLocalModelOptionsField = FieldDescriptor.builder("customLocalModelOptions");
        FieldPacker customLocalModelOptionsTag = new FieldPacker();
        customLocalModelOptionsTag.setTag(3);
        customLocalModelOptionsField.withProperty(customLocalModelOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a LabelOptionsEvent and an ObjectEncoderContext; other types throw
        // ClassCastException.
        LabelOptionsEvent labelOptionsEvent = (LabelOptionsEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private LabelOptionsEncoder() {
    }
}
