/*
 * Protobuf lite message describing a configuration snapshot: name, source, checksum bytes, a
 * timestamp and a map of flags. Instances come from parseFrom or the shared default instance. The
 * getters return fields as parsed, and the flags map is exposed only as an unmodifiable view.
 * dynamicMethod supplies the runtime with initialization status, message info including the map
 * entry default, new instances, builders, the default instance and a lazily built parser.
 */
package app.fetch;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MapFieldLite;

public final class ConfigSnapshot extends GeneratedMessageLite {
    static final ConfigSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Unset fields read as 0, an empty string, ByteString.EMPTY or an empty map field, as declared
     * below.
     */
    private long timestamp;
    private int bitField0;
    private String name = "";
    private ByteString checksum = ByteString.EMPTY;
    private String source = "";
    private MapFieldLite flags = MapFieldLite.emptyMapField();

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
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
                // The parser is built once under the class lock; later calls take the volatile
                // read without locking.
                Parser msgFactory = PARSER;
                if (msgFactory == null) {
                    synchronized (ConfigSnapshot.class) {
                        msgFactory = PARSER;
                        if (msgFactory == null) {
                            msgFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // Counts the map entries directly, without building the view that getFlagsMap returns.
        return this.flags.size();
    }

    public final Map getFlagsMap() {
        // Read-only view over the live map field; writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(this.flags);
    }
    static {
        ConfigSnapshot instance;
        // Registers the default instance with the runtime so that parsing and builders can find
        // it.
        GeneratedMessageLite.registerDefaultInstance(ConfigSnapshot.class, instance = new ConfigSnapshot());
        DEFAULT_INSTANCE = instance;
    }
    public static ConfigSnapshot parseFrom(MessageInput input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Uses DEFAULT_INSTANCE as the prototype for GeneratedMessageLite.parseFrom and passes any
        // IOException on to the caller.
        return (ConfigSnapshot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConfigSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final String getName() {
        return this.name;
    }
    public final ByteString getChecksum() {
        return this.checksum;
    }
    public final String getSource() {
        return this.source;
    }
    public final long getTimestamp() {
        return this.timestamp;
    }
}
