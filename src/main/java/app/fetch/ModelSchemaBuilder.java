package app.fetch;

public final class ModelSchemaBuilder extends MessageBuilder {
    ModelSchemaBuilder(byte b) {
        super(ModelSchema.DEFAULT_INSTANCE);
    }

    private ModelSchemaBuilder() {
        super(null);
        throw null;
    }
}
