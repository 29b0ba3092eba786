/*
 * A protobuf-lite message with integer width and height and a presence bit field. newBuilder asks
 * the default instance for a builder. The runtime gets that builder from dynamicMethod's ordinal 4
 * as an OptionsBuilder, so the cast holds. dynamicMethod also supplies new instances, the parser,
 * the default instance, schema info and the memoized initialization flag.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;

public final class Options2 extends GeneratedMessageLite {
    static final Options2 DEFAULT_INSTANCE;
    /**
     * Package-private so OptionsBuilder can record presence here: bit 1 for width, bit 2 for
     * height.
     */
    int bitField0;
    public int height;
    private byte memoizedIsInitialized = 2;
    public int width;

    static {
        Options2 options2 = new Options2();
        DEFAULT_INSTANCE = options2;
        GeneratedMessageLite.registerDefaultInstance(Options2.class, options2);
    }

    private Options2() {
    }

    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int index = method.ordinal();
        if (index != 0) {
            boolean initialized = false;
            if (index != 2) {
                if (index == 3) {
                    return new Options2();
                }
                if (index == 4) {
                    return new OptionsBuilder((byte) 0);
                }
                if (index == 6) {
                    return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                // Ordinal 1 lands here and stores 1 for a non-null arg0 and 0 otherwise.
                if (index != 5) {
                    if (arg0 != null) {
                        initialized = true;
                    }
                    this.memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            Object[] objects = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
