/*
 * A protobuf-lite message carrying two public strings, name and type, both starting empty. The
 * static initializer builds the shared default instance and registers it with the runtime.
 * dynamicMethod answers the runtime by MethodToInvoke ordinal and hands out new instances, a
 * NamedOptionsBuilder, a parser, the default instance, schema info and the memoized initialization
 * flag.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;

public final class NamedOptions extends GeneratedMessageLite {
    static final NamedOptions DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts at 2, a value the set branch never writes; ordinal 0 returns whatever is stored here.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";
    public String type = "";

    static {
        NamedOptions namedOptions = new NamedOptions();
        DEFAULT_INSTANCE = namedOptions;
        GeneratedMessageLite.registerDefaultInstance(NamedOptions.class, namedOptions);
    }

    private NamedOptions() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int index = method.ordinal();
        if (index != 0) {
            boolean initialized = false;
            if (index != 2) {
                if (index == 3) {
                    return new NamedOptions();
                }
                if (index == 4) {
                    return new NamedOptionsBuilder((byte) 0);
                }
                if (index == 6) {
                    return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                // Any ordinal not matched above, which is the set-memoized request, stores 1 when
                // arg0 is non-null and 0 otherwise, then returns null.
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

    public static NamedOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
