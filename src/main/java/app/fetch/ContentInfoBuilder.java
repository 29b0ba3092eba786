package app.fetch;

public final class ContentInfoBuilder extends BaseBuilder {
    ContentInfoBuilder(byte[] marker) {
        this();
    }

    private ContentInfoBuilder() {
        super(ContentInfoMessage.defaultInstance);
    }
}
