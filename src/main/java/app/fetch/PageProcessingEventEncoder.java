/*
 * Shared Firebase ObjectEncoder for PageProcessingEvent, declaring the same four protobuf fields
 * and numbers as PageCountEventEncoder: durationMs 1, errorCode 2, options 3 and pageCount 4.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class PageProcessingEventEncoder implements ObjectEncoder {
    /**
     * This is the one instance callers use; the private constructor keeps others from being made
     * outside the class.
     */
    static final PageProcessingEventEncoder INSTANCE = new PageProcessingEventEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // Each field pairs its name with an AtProtobuf number; protobuf identifies fields by these
        // numbers, so reordering the numbers changes the encoded form.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        durationMsField.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(3);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder pageCountField = FieldDescriptor.builder("pageCount");
        AtProtobuf pageCountTag = new AtProtobuf();
        pageCountTag.tag(4);
        pageCountField.withProperty(pageCountTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both parameters are Object under the raw interface and are cast here; other types throw
        // ClassCastException.
        PageProcessingEvent pageProcessingEvent = (PageProcessingEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private PageProcessingEventEncoder() {
    }
}
