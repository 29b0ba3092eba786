/*
 * Protobuf lite message carrying one boolean, read through isEnabled. The runtime drives creation
 * and parsing through dynamicMethod, and callers fall back to the default instance when a
 * ToggleState is unset.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ToggleState extends GeneratedMessageLite {
    private static volatile Parser parser;
    static final ToggleState defaultInstance = new ToggleState();
    private int presenceBits;
    private boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(ToggleState.class, defaultInstance);
    }

    private ToggleState() {
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dynamicMethod(MethodToInvoke i, Object argument, Object extraArgument) {
        // Ordinal 0 answers 1, reporting the message as initialized; ordinals 3 to 5 give a fresh
        // instance, a ToggleStateBuilder and the default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                // Schema built from the default instance and a two-entry array that the runtime
                // reads in order.
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ToggleState();
            case 4:
                return new ToggleStateBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the local copy avoids a second volatile read, and the
                // recheck under the lock keeps a single parser.
                Parser defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (ToggleState.class) {
                        defaultObjectFactory = parser;
                        if (defaultObjectFactory == null) {
                            defaultObjectFactory = new DefaultInstanceBasedParser(defaultInstance);
                            parser = defaultObjectFactory;
                        }
                    }
                }
                return defaultObjectFactory;
            default:
                throw null;
        }
    }

    public static ToggleState getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean isEnabled() {
        // False on the default instance, since a boolean field starts false.
        return enabled;
    }
}
