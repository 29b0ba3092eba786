package app.fetch;

public final class KeyValueMessage extends BaseMessage2 {
    private KeyValueMessage() {
    }

    @Override
    protected final Object dispatchMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return buildMessageInfo(defaultInstance, "", objArr);
        }
        if (i2 == 3) {
            return new KeyValueMessage();
        }
        if (i2 == 4) {
            return new KeyValueBuilder(null);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        if (i2 != 6) {
            throw null;
        }
        MessageFactory messageFactory = parser;
        if (messageFactory == null) {
            synchronized (KeyValueMessage.class) {
                messageFactory = parser;
                if (messageFactory == null) {
                    messageFactory = new ParserWrapper(defaultInstance);
                    parser = messageFactory;
                }
            }
        }
        return messageFactory;
    }

    private static volatile MessageFactory parser;
    static final KeyValueMessage defaultInstance = new KeyValueMessage();
    private int unknownFields;
    private String key = "";
    private String value = "";

    static {
        registerDefaultInstance(KeyValueMessage.class, defaultInstance);
    }
}
