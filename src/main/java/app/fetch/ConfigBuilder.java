package app.fetch;

public final class ConfigBuilder extends BaseBuilder {
    ConfigBuilder(byte[] marker) {
        this();
    }

    private ConfigBuilder() {
        super(ConfigMessage.defaultInstance);
    }
}
