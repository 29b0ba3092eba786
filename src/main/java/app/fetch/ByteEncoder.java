/*
 * Serializes an object to a byte array by running a protobuf encoder context over the type-keyed
 * encoder maps and the fallback encoder given at construction. An IOException during encoding is
 * caught and dropped, so the caller receives whatever bytes reached the stream before the failure,
 * possibly none.
 */
package app.fetch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

public final class ByteEncoder {
    private final Map encoders;
    private final Map instanceEncoders;
    private final ObjectEncoder fallbackEncoder;

    public final byte[] encode(Object value) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // A fresh ProtobufDataEncoderContext is made on each call, so no encoding state carries over between
            // calls.
            new ProtobufDataEncoderContext(stream, this.encoders, instanceEncoders, fallbackEncoder).encode(value);
        } catch (IOException e) {
        }
        return stream.toByteArray();
    }

    /**
     * Package-private; EncoderRegistryBuilder.build calls it with new HashMap copies of its own
     * maps.
     */
    ByteEncoder(Map encoders, Map instanceEncoders, ObjectEncoder fallbackEncoder) {
        this.encoders = encoders;
        this.instanceEncoders = instanceEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
