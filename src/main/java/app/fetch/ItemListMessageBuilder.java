package app.fetch;

public final class ItemListMessageBuilder extends BaseBuilder {
    // The argument only marks this constructor; it is not used.
    ItemListMessageBuilder(byte[] bs) {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }

    private ItemListMessageBuilder() {
        super(null);
        throw null;
    }
}
