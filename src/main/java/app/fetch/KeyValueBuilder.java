package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class KeyValueBuilder extends Builder {
    KeyValueBuilder(byte[] marker) {
        this();
    }

    private KeyValueBuilder() {
        super(KeyValueMessage.defaultInstance);
    }
}
