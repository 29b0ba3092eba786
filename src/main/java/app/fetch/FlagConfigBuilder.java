package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for FlagConfig that starts from its default instance; the private no-argument
 * constructor always throws.
 */
public final class FlagConfigBuilder extends Builder {
    FlagConfigBuilder(byte[] bArr) {
        super(FlagConfig.DEFAULT_INSTANCE);
    }

    private FlagConfigBuilder() {
        super(null);
        throw null;
    }
}
