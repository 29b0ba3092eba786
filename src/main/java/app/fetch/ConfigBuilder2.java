package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ConfigBuilder2 extends Builder {
    // The argument only marks this constructor; it is not used.
    ConfigBuilder2(byte[] bs) {
        super(ConfigRegistry.getDefaultSettings());
    }

    private ConfigBuilder2() {
        super(null);
        throw null;
    }
}
