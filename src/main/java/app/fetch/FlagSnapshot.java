/*
 * Protocol buffer lite message holding one repeated list, which getFlags exposes. parseFrom
 * decodes it from bytes and throws InvalidProtocolBufferException on malformed input.
 * dynamicMethod gives the runtime message info, new instances, builders, the default instance and
 * a lazily built parser, using the same ordinal dispatch as FlagConfig.
 */
package app.fetch;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FlagSnapshot extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    static final FlagSnapshot DEFAULT_INSTANCE = new FlagSnapshot();
    private ProtobufList flags = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagSnapshot.class, DEFAULT_INSTANCE);
    }

    private FlagSnapshot() {
    }

    public static FlagSnapshot parseFrom(byte[] bArr, ExtensionRegistryLite extensionLookup) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionLookup);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj;
        // Ordinal 0 reports the message as initialized and 2 builds message info from the
        // one-entry object table. Ordinals 3 to 6 return a new instance, a builder,
        // DEFAULT_INSTANCE and the parser, and other ordinals reach throw null.
        int i = method.ordinal();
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
                                obj = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser) obj;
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
        // Returns the internal list itself, not a copy; a new message holds the empty list from
        // emptyProtobufList.
        return this.flags;
    }
}
