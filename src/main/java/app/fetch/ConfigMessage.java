/*
 * Protobuf lite message whose only declared data field is a repeated ProtobufList, empty until the
 * runtime fills it. dynamicMethod answers each runtime request by the ordinal of MethodToInvoke.
 * It returns one of: the initialization state, schema info, a fresh mutable instance, a
 * ConfigBuilder, the registered default instance, or a parser. The default instance is created and
 * registered during class initialization, and builders and the parser both start from it.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class ConfigMessage extends GeneratedMessageLite {
    private ConfigMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int i = method.ordinal();
        // Ordinal 0 asks for the memoized initialization state; returning 1 reports the message as
        // always initialized, since no field is required.
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objArr = {""};
            return newMessageInfo(defaultInstance, "", objArr);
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
        // The parser is made at most once: the volatile field is read into a local, then read
        // again under the class lock, so two racing threads cannot each install their own.
        Parser mutableDefaultInstance = parser;
        if (mutableDefaultInstance == null) {
            synchronized (ConfigMessage.class) {
                mutableDefaultInstance = parser;
                if (mutableDefaultInstance == null) {
                    mutableDefaultInstance = new DefaultInstanceBasedParser(defaultInstance);
                    parser = mutableDefaultInstance;
                }
            }
        }
        return mutableDefaultInstance;
    }

    private static volatile Parser parser;
    static final ConfigMessage defaultInstance = new ConfigMessage();
    private ProtobufList unknownFields = GeneratedMessageLite.emptyProtobufList();

    static {
        registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }
}
