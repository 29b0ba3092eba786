package app.fetch;

public final class SettingsBuilder extends BaseBuilder {
    SettingsBuilder(byte[] marker) {
        this();
    }

    private SettingsBuilder() {
        super(TimeConfigMessage.defaultInstance);
    }
}
