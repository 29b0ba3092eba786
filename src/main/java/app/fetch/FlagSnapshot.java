package app.fetch;

import java.util.List;

public final class FlagSnapshot extends BaseMessage2 {
    private static volatile MessageFactory PARSER;
    static final FlagSnapshot DEFAULT_INSTANCE = new FlagSnapshot();
    private EntryList flags = newEmptyList();

    static {
        BaseMessage2.registerDefaultInstance(FlagSnapshot.class, DEFAULT_INSTANCE);
    }

    private FlagSnapshot() {
    }

    public static FlagSnapshot parseFrom(byte[] bArr, ExtensionLookup extensionLookup) throws MalformedMessageException {
        return (FlagSnapshot) BaseMessage2.parseBytes(DEFAULT_INSTANCE, bArr, extensionLookup);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        Object obj;
        int i = method - 1;
        if (i == 0) {
            obj = (byte) 1;
        } else if (i == 2) {
            Object[] objArr = {""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i == 3) {
            return new FlagSnapshot();
        } else {
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        throw null;
                    } else if (PARSER == null) {
                        synchronized (FlagSnapshot.class) {
                            obj = PARSER;
                            if (obj == null) {
                                obj = new ParserWrapper(DEFAULT_INSTANCE);
                                PARSER = (MessageFactory) obj;
                            }
                        }
                    } else {
                        obj = PARSER;
                    }
                } else {
                    obj = DEFAULT_INSTANCE;
                }
            } else {
                obj = new FlagSnapshotBuilder(null);
            }
        }
        return obj;
    }

    public final List getFlags() {
        return this.flags;
    }
}
