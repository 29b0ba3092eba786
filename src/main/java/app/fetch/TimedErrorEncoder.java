/*
 * Shared Firebase ObjectEncoder for TimedErrorEvent, describing two protobuf fields, errorCode as
 * 1 and durationMs as 2, the same layout as ErrorDurationEncoder.
 */
package app.fetch;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class TimedErrorEncoder implements ObjectEncoder {
    /**
     * Single instance, created before the static block since static initializers run top to
     * bottom.
     */
    static final TimedErrorEncoder INSTANCE = new TimedErrorEncoder();

    // Builds the descriptor of each encoded field with its protobuf tag.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        // durationMs takes the next free number, 2.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(2);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the raw arguments, and other types throw ClassCastException.
        TimedErrorEvent timedErrorEvent = (TimedErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private TimedErrorEncoder() {
    }
}
