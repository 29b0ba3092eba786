package app.fetch;

public final class OptionBuilder extends BaseBuilder {
    OptionBuilder(byte[] marker) {
        this();
    }

    private OptionBuilder() {
        super(OptionMessage.defaultInstance);
    }
}
