package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ExtraBuilder extends Builder {
    // The argument only marks this constructor; it is not used.
    ExtraBuilder(byte[] bs) {
        super(Settings2.defaultInstance);
    }

    private ExtraBuilder() {
        super(null);
        throw null;
    }
}
