/*
 * A protobuf-lite builder seeded from DetectorOptions.DEFAULT_INSTANCE; its private no-argument
 * constructor never completes normally.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ModelConfigBuilder extends Builder {
    ModelConfigBuilder(byte b) {
        super(DetectorOptions.DEFAULT_INSTANCE);
    }

    private ModelConfigBuilder() {
        super(null);
        throw null;
    }
}
