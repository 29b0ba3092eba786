package app.fetch;

public final class ModelConfigBuilder extends MessageBuilder {
    ModelConfigBuilder(byte b) {
        super(DetectorOptions.DEFAULT_INSTANCE);
    }

    private ModelConfigBuilder() {
        super(null);
        throw null;
    }
}
