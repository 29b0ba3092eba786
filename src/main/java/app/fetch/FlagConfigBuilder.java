package app.fetch;

public final class FlagConfigBuilder extends BaseBuilder {
    FlagConfigBuilder(byte[] bArr) {
        super(FlagConfig.DEFAULT_INSTANCE);
    }

    private FlagConfigBuilder() {
        super(null);
        throw null;
    }
}
