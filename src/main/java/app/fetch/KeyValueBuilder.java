package app.fetch;

public final class KeyValueBuilder extends BaseBuilder {
    KeyValueBuilder(byte[] marker) {
        this();
    }

    private KeyValueBuilder() {
        super(KeyValueMessage.defaultInstance);
    }
}
