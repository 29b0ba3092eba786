/*
 * Builder for Options2. Each setter writes one field, marks it present in bitField0 and returns
 * this for chaining.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OptionsBuilder extends Builder {
    OptionsBuilder(byte b) {
        super(Options2.DEFAULT_INSTANCE);
    }

    public final OptionsBuilder setHeight(int value) {
        // copyOnWrite runs first so messages already built from this builder keep their old
        // values.
        copyOnWrite();
        Options2 options = (Options2) this.instance;
        // Bit 2 marks height; with setWidth's bit 1, setting both leaves bitField0 at 3.
        options.bitField0 |= 2;
        options.height = value;
        return this;
    }

    public final OptionsBuilder setWidth(int value) {
        copyOnWrite();
        Options2 options = (Options2) this.instance;
        options.bitField0 |= 1;
        options.width = value;
        return this;
    }

    private OptionsBuilder() {
        super(null);
        throw null;
    }
}
