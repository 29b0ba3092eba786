package app.fetch;

import java.io.IOException;

/**
 * Encodes PageProcessingEvent through the single INSTANCE. Its four fields and tags 1 to 4 match
 * PageCountEventEncoder exactly.
 */
final class PageProcessingEventEncoder implements ObjectEncoder {
    static final PageProcessingEventEncoder INSTANCE = new PageProcessingEventEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        FieldPacker durationMsTag = new FieldPacker();
        durationMsTag.setTag(1);
        durationMsField.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        FieldPacker errorCodeTag = new FieldPacker();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        // options is tag 3 here but tag 1 in OptionsErrorEncoder and OptionsTimedEncoder.
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        FieldPacker optionsTag = new FieldPacker();
        optionsTag.setTag(3);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder pageCountField = FieldDescriptor.builder("pageCount");
        FieldPacker pageCountTag = new FieldPacker();
        pageCountTag.setTag(4);
        pageCountField.withProperty(pageCountTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a PageProcessingEvent and an ObjectEncoderContext; any other type
        // throws ClassCastException.
        PageProcessingEvent pageProcessingEvent = (PageProcessingEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private PageProcessingEventEncoder() {
    }
}
