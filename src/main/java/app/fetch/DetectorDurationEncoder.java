/*
 * Shared Firebase ObjectEncoder for DetectorDurationEvent; its static setup describes three
 * protobuf fields, detectorOptions, errorCode and durationMs, as fields 1, 2 and 3.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class DetectorDurationEncoder implements ObjectEncoder {
    /**
     * Single instance, created before the static block because static initializers run top to
     * bottom.
     */
    static final DetectorDurationEncoder INSTANCE = new DetectorDurationEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        // durationMs takes number 3; each field needs a distinct positive number, because protobuf
        // keys fields by number rather than by name.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(3);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both parameters arrive as Object under the raw interface and are cast here; mismatched
        // types throw ClassCastException.
        DetectorDurationEvent detectorDurationEvent = (DetectorDurationEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorDurationEncoder() {
    }
}
