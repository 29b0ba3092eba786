package app.fetch;

import java.io.IOException;

/**
 * Encodes OptionsEvent through the single INSTANCE. Its one field, options, takes tag 1.
 */
final class OptionsEncoder implements ObjectEncoder {
    static final OptionsEncoder INSTANCE = new OptionsEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        FieldPacker optionsTag = new FieldPacker();
        optionsTag.setTag(1);
        optionsField.withProperty(optionsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Requires an OptionsEvent and an ObjectEncoderContext; other types fail the casts.
        OptionsEvent optionsEvent = (OptionsEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private OptionsEncoder() {
    }
}
