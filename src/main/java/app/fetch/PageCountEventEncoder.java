/*
 * Shared Firebase ObjectEncoder for PageCountEvent; its static setup describes four protobuf
 * fields, durationMs, errorCode, options and pageCount, numbered 1 to 4.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class PageCountEventEncoder implements ObjectEncoder {
    /**
     * Single instance, created before the static block since static initializers execute in source
     * order.
     */
    static final PageCountEventEncoder INSTANCE = new PageCountEventEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // Here durationMs comes first as number 1, the reverse of OptionsTimedEncoder, where it is
        // 3 and options is 1.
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
        // pageCount is the last field, number 4.
        FieldDescriptor.Builder pageCountField = FieldDescriptor.builder("pageCount");
        AtProtobuf pageCountTag = new AtProtobuf();
        pageCountTag.tag(4);
        pageCountField.withProperty(pageCountTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw Object arguments, and any other type throws ClassCastException.
        PageCountEvent pageCountEvent = (PageCountEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private PageCountEventEncoder() {
    }
}
