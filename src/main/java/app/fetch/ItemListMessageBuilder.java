package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ItemListMessageBuilder extends Builder {
    // The argument only marks this constructor; it is not used.
    ItemListMessageBuilder(byte[] bs) {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }

    private ItemListMessageBuilder() {
        super(null);
        throw null;
    }
}
