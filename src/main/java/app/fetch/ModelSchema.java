package app.fetch;

public final class ModelSchema extends GeneratedMessage {
    static final ModelSchema DEFAULT_INSTANCE;
    private ProtoList models = emptyProtobufList();

    static {
        ModelSchema modelSchema = new ModelSchema();
        DEFAULT_INSTANCE = modelSchema;
        GeneratedMessage.registerDefaultInstance(ModelSchema.class, modelSchema);
    }

    private ModelSchema() {
    }

    @Override
    public final Object invoke(int method, Object arg0, Object arg1) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ModelSchema();
            }
            if (index == 4) {
                return new ModelSchemaBuilder((byte) 0);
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
