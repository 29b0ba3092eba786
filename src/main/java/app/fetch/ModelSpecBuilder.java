/*
 * A protobuf-lite builder seeded from ModelSpec's default instance; its private no-argument
 * constructor never completes normally.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ModelSpecBuilder extends Builder {
    ModelSpecBuilder(byte b) {
        super(ModelSpec.DEFAULT_INSTANCE);
    }

    private ModelSpecBuilder() {
        super(null);
        throw null;
    }
}
