package app.fetch;

import java.io.IOException;

/**
 * Encodes OptionsErrorEvent via INSTANCE. Its two tags match the first two of OptionsTimedEncoder.
 */
final class OptionsErrorEncoder implements ObjectEncoder {
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // options takes tag 1 here but tag 3 in PageCountEventEncoder and
        // PageProcessingEventEncoder.
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        FieldPacker optionsTag = new FieldPacker();
        optionsTag.setTag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        FieldPacker errorCodeTag = new FieldPacker();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Requires an OptionsErrorEvent and an ObjectEncoderContext.
        OptionsErrorEvent optionsErrorEvent = (OptionsErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private OptionsErrorEncoder() {
    }
}
