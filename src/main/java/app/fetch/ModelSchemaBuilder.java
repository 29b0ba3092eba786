/*
 * A protobuf-lite builder seeded from ModelSchema's default instance; its private no-argument
 * constructor never completes normally.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ModelSchemaBuilder extends Builder {
    ModelSchemaBuilder(byte b) {
        super(ModelSchema.DEFAULT_INSTANCE);
    }

    private ModelSchemaBuilder() {
        super(null);
        throw null;
    }
}
