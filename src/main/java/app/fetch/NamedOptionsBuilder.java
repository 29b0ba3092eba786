package app.fetch;

public final class NamedOptionsBuilder extends MessageBuilder {
    NamedOptionsBuilder(byte b) {
        super(NamedOptions.DEFAULT_INSTANCE);
    }

    private NamedOptionsBuilder() {
        super(null);
        throw null;
    }
}
