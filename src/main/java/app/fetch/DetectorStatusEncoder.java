/*
 * Shared Firebase ObjectEncoder for DetectorStatusEvent, declaring the same two protobuf fields as
 * DetectorErrorEncoder: detectorOptions as 1 and errorCode as 2.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class DetectorStatusEncoder implements ObjectEncoder {
    /**
     * Sole instance, made before the static block runs because static initializers execute in
     * source order.
     */
    static final DetectorStatusEncoder INSTANCE = new DetectorStatusEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        // Each field pairs a name with an AtProtobuf property carrying its number; the number, not
        // the name, identifies the field in protobuf output.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts fail with ClassCastException on arguments of other types.
        DetectorStatusEvent detectorStatusEvent = (DetectorStatusEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorStatusEncoder() {
    }
}
