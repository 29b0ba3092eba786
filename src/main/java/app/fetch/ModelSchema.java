/*
 * A protobuf-lite message holding one repeated list, models, whose element class the schema
 * objects give as ModelSpec. The static initializer builds and registers the default instance.
 * dynamicMethod answers the runtime by MethodToInvoke ordinal and keeps no memoized flag.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class ModelSchema extends GeneratedMessageLite {
    static final ModelSchema DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, so a fresh message has zero models.
     */
    private ProtobufList models = emptyProtobufList();

    static {
        ModelSchema modelSchema = new ModelSchema();
        DEFAULT_INSTANCE = modelSchema;
        GeneratedMessageLite.registerDefaultInstance(ModelSchema.class, modelSchema);
    }

    private ModelSchema() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int index = method.ordinal();
        if (index == 0) {
            // Ordinal 0 always reports 1, and the set request falls through to the null return
            // without storing anything.
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ModelSchema();
            }
            if (index == 4) {
                return new ModelSchemaBuilder((byte) 0);
            }
            if (index == 6) {
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", ModelSpec.class};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
}
