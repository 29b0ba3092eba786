/*
 * Writes at most one value per field through a shared ProtobufDataEncoderContext. reset must be
 * called with the field spec and inline flag before each value. A second add before the next reset
 * throws EncodingException, and booleans are written as the ints 1 and 0.
 */
package app.fetch;

import java.io.IOException;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;
import com.google.firebase.encoders.EncodingException;

final class ValueEncoderContext implements EncoderContext {
    /**
     * Null until the first reset; add passes it to the data encoder without checking it.
     */
    private FieldSpec config;
    private boolean encoded = false;
    private boolean inline = false;
    private final ProtobufDataEncoderContext dataEncoder;

    private final void checkNotEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before encoding, so a value whose encode throws still counts as the
        // single value until the next reset.
        this.encoded = true;
    }

    @Override
    public final EncoderContext add(String value) throws IOException {
        checkNotEncoded();
        this.dataEncoder.encode(this.config, value, this.inline);
        return this;
    }

    @Override
    public final EncoderContext add(boolean value) throws IOException {
        checkNotEncoded();
        this.dataEncoder.encode(this.config, value ? 1 : 0, this.inline);
        return this;
    }

    ValueEncoderContext(ProtobufDataEncoderContext dataEncoder) {
        this.dataEncoder = dataEncoder;
    }

    final void reset(FieldSpec config, boolean inline) {
        this.encoded = false;
        this.config = config;
        this.inline = inline;
    }
}
