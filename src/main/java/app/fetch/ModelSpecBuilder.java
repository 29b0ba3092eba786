package app.fetch;

public final class ModelSpecBuilder extends MessageBuilder {
    ModelSpecBuilder(byte b) {
        super(ModelSpec.DEFAULT_INSTANCE);
    }

    private ModelSpecBuilder() {
        super(null);
        throw null;
    }
}
