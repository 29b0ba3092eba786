/*
 * Protobuf lite message carrying a label and a long timestamp, read only through its getters. The
 * runtime creates, parses and builds instances through dynamicMethod, and TimedValueBuilder starts
 * from the default instance.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TimedValue extends GeneratedMessageLite {
    private static volatile Parser parser;
    static final TimedValue defaultInstance = new TimedValue();
    private int presenceBits;
    private long timestamp;
    private String label;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedValue.class, defaultInstance);
    }

    /**
     * The label starts empty rather than null; the timestamp keeps Java's default of 0.
     */
    private TimedValue()
    {
        this.label = "";
    }

    @Override // app.fetch.GeneratedMessageBase
    protected final Object dynamicMethod(MethodToInvoke i, Object argument, Object extraArgument) {
        // Ordinal 0 answers 1, reporting the message as initialized; ordinals 3 to 5 give a fresh
        // instance, a TimedValueBuilder and the default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                // Schema built from the default instance and a three-entry array that the runtime
                // reads in order.
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new TimedValue();
            case 4:
                return new TimedValueBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the local copy avoids a second volatile read, and the
                // recheck under the class lock keeps a single parser.
                Parser defaultObjectFactory = parser;
                if (defaultObjectFactory == null) {
                    synchronized (TimedValue.class) {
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

    public static TimedValue getDefaultInstance() {
        return defaultInstance;
    }

    public final String getLabel() {
        // Reads as empty on the default instance.
        return label;
    }

    public final long getTimestamp() {
        // Reads 0 on the default instance.
        return timestamp;
    }
}
