package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class KeyValueMessage extends GeneratedMessageLite {
    private KeyValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return newMessageInfo(defaultInstance, "", objArr);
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
        Parser messageFactory = parser;
        if (messageFactory == null) {
            synchronized (KeyValueMessage.class) {
                messageFactory = parser;
                if (messageFactory == null) {
                    messageFactory = new DefaultInstanceBasedParser(defaultInstance);
                    parser = messageFactory;
                }
            }
        }
        return messageFactory;
    }

    private static volatile Parser parser;
    static final KeyValueMessage defaultInstance = new KeyValueMessage();
    private int unknownFields;
    private String key = "";
    private String value = "";

    static {
        registerDefaultInstance(KeyValueMessage.class, defaultInstance);
    }
}
