package app.fetch;

public final class LabelValueBuilder extends BaseBuilder {
    LabelValueBuilder(byte[] marker) {
        this();
    }

    private LabelValueBuilder() {
        super(LabelValueMessage.defaultInstance);
    }
}
