/*
 * Shared Firebase ObjectEncoder for DetectorErrorEvent; at class initialization it describes two
 * protobuf fields, detectorOptions numbered 1 and errorCode numbered 2.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class DetectorErrorEncoder implements ObjectEncoder {
    /**
     * This is the one instance callers use, and the constructor is private.
     */
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        // errorCode is numbered 2 here, while in ErrorCodeEncoder it is field 1, so numbers belong
        // to each message and not to the field name.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A first argument that is not a DetectorErrorEvent fails this cast with
        // ClassCastException.
        DetectorErrorEvent detectorErrorEvent = (DetectorErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorErrorEncoder() {
    }
}
