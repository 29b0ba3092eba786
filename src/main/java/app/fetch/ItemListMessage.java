package app.fetch;

import java.util.List;

public final class ItemListMessage extends BaseMessage2 {
    private static volatile MessageFactory PARSER;
    private int bitField;
    private String name = "";
    private EntryList items = emptyList();
    static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    static {
        BaseMessage2.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    private ItemListMessage() {
    }

    @Override // app.fetch.BaseMessage2
    protected final Object dispatchMethod(int i, Object obj, Object obj2) {
        int i3 = i - 1;
        if (i3 != 0) {
            if (i3 != 2) {
                if (i3 != 3) {
                    if (i3 != 4) {
                        if (i3 != 5) {
                            if (i3 != 6) {
                                throw null;
                            }
                            MessageFactory messageFactory = PARSER;
                            if (messageFactory == null) {
                                synchronized (ItemListMessage.class) {
                                    messageFactory = PARSER;
                                    if (messageFactory == null) {
                                        messageFactory = new ParserWrapper(DEFAULT_INSTANCE);
                                        PARSER = messageFactory;
                                    }
                                }
                            }
                            return messageFactory;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemListMessageBuilder(null);
                }
                return new ItemListMessage();
            }
            Object[] objArr = {"", "", "", ViewState.class};
            return buildMessage(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.items;
    }
}
