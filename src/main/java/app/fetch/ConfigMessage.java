package app.fetch;

public final class ConfigMessage extends BaseMessage2 {
    private ConfigMessage() {
    }

    @Override
    protected final Object dispatchMethod(int method, Object arg1, Object arg2) {
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objArr = {""};
            return buildMessageInfo(defaultInstance, "", objArr);
        }
        if (i == 3) {
            return new ConfigMessage();
        }
        if (i == 4) {
            return new ConfigBuilder(null);
        }
        if (i == 5) {
            return defaultInstance;
        }
        if (i != 6) {
            throw null;
        }
        MessageFactory mutableDefaultInstance = parser;
        if (mutableDefaultInstance == null) {
            synchronized (ConfigMessage.class) {
                mutableDefaultInstance = parser;
                if (mutableDefaultInstance == null) {
                    mutableDefaultInstance = new ParserWrapper(defaultInstance);
                    parser = mutableDefaultInstance;
                }
            }
        }
        return mutableDefaultInstance;
    }

    private static volatile MessageFactory parser;
    static final ConfigMessage defaultInstance = new ConfigMessage();
    private EntryList unknownFields = BaseMessage2.newEntryList();

    static {
        registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }
}
