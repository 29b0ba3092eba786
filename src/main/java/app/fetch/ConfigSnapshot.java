package app.fetch;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ConfigSnapshot extends BaseMessage2 {
    static final ConfigSnapshot DEFAULT_INSTANCE;
    private static volatile MessageFactory PARSER;
    private long timestamp;
    private int bitField0;
    private String name = "";
    private ByteData checksum = ByteData.EMPTY;
    private String source = "";
    private MessageMap flags = MessageMap.empty();

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", "", "", "", "", FlagsMapHolder.DEFAULT_ENTRY
                });
            case 3:
                return new ConfigSnapshot();
            case 4:
                return new ConfigSnapshotBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageFactory msgFactory = PARSER;
                if (msgFactory == null) {
                    synchronized (ConfigSnapshot.class) {
                        msgFactory = PARSER;
                        if (msgFactory == null) {
                            msgFactory = new ParserWrapper(DEFAULT_INSTANCE);
                            PARSER = msgFactory;
                        }
                    }
                }
                return msgFactory;
        }
        throw null;
    }

    private ConfigSnapshot() {
    }

    public final int getFlagCount() {
        return this.flags.size();
    }

    public final Map getFlagsMap() {
        return Collections.unmodifiableMap(this.flags);
    }
    static {
        ConfigSnapshot instance;
        BaseMessage2.registerDefaultInstance(ConfigSnapshot.class, instance = new ConfigSnapshot());
        DEFAULT_INSTANCE = instance;
    }
    public static ConfigSnapshot parseFrom(MessageInput input, ExtensionLookup extensionRegistry) throws IOException {
        return (ConfigSnapshot) BaseMessage2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConfigSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final String getName() {
        return this.name;
    }
    public final ByteData getChecksum() {
        return this.checksum;
    }
    public final String getSource() {
        return this.source;
    }
    public final long getTimestamp() {
        return this.timestamp;
    }
}
