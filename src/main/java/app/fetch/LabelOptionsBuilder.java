package app.fetch;

public final class LabelOptionsBuilder extends MessageBuilder {
    LabelOptionsBuilder(byte b) {
        super(LabelOptions.DEFAULT_INSTANCE);
    }

    private LabelOptionsBuilder() {
        super(null);
        throw null;
    }
}
