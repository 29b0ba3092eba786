/*
 * Collects per-type object encoders and builds ByteEncoder instances from copies of its maps, so
 * registrations made after build do not reach encoders already built.
 */
package app.fetch;

import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

public final class EncoderRegistryBuilder implements EncoderConfig {
    public static final int VERSION;
    private static final ObjectEncoder DEFAULT_FALLBACK_ENCODER;
    private final Map encoders = new HashMap();
    private final Map instanceEncoders = new HashMap();
    /**
     * Every builder starts with the shared FallbackEncoder created in the static initializer, and
     * nothing shown replaces it.
     */
    private final ObjectEncoder fallbackEncoder = EncoderRegistryBuilder.DEFAULT_FALLBACK_ENCODER;

    static {
        VERSION = 0;
        DEFAULT_FALLBACK_ENCODER = new FallbackEncoder();
    }

    public final ByteEncoder build() {
        return new ByteEncoder(new HashMap(encoders), new HashMap(instanceEncoders), fallbackEncoder);
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
        // Registering a class removes any instance encoder stored under the same class, so the two
        // maps never both hold that class after this call.
        instanceEncoders.remove(type);
        return this;
    }
}
