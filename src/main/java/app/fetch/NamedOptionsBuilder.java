/*
 * A protobuf-lite builder seeded from NamedOptions' default instance; its private no-argument
 * constructor never completes normally.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class NamedOptionsBuilder extends Builder {
    NamedOptionsBuilder(byte b) {
        super(NamedOptions.DEFAULT_INSTANCE);
    }

    private NamedOptionsBuilder() {
        super(null);
        throw null;
    }
}
