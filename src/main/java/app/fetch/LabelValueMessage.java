package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class LabelValueMessage extends GeneratedMessageLite {
    private LabelValueMessage() {
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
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
            return new LabelValueMessage();
        }
        if (i2 == 4) {
            return new LabelValueBuilder(null);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        if (i2 != 6) {
            throw null;
        }
        Parser messageFactory = parser;
        if (messageFactory == null) {
            synchronized (LabelValueMessage.class) {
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
    static final LabelValueMessage defaultInstance = new LabelValueMessage();
    private int unknownFields;
    private String label = "";
    private String value = "";

    static {
        registerDefaultInstance(LabelValueMessage.class, defaultInstance);
    }
}
