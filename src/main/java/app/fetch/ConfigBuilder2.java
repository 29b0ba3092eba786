package app.fetch;

public final class ConfigBuilder2 extends BaseBuilder {
    // The argument only marks this constructor; it is not used.
    ConfigBuilder2(byte[] bs) {
        super(ConfigRegistry.getDefaultSettings());
    }

    private ConfigBuilder2() {
        super(null);
        throw null;
    }
}
