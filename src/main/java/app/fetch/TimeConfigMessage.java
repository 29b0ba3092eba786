/*
 * Protobuf lite message with five int fields and an int bitmask. dynamicMethod answers runtime
 * requests by MethodToInvoke ordinal with one of: the initialization state, schema info, a new
 * instance, a SettingsBuilder, the registered default instance, or a parser created once under a
 * class lock.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TimeConfigMessage extends GeneratedMessageLite {
    private TimeConfigMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Six schema entries, one per declared field counting the bitmask, read by the runtime
            // alongside the info string.
            Object[] objArr = {"", "", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objArr);
        }
        if (i2 == 3) {
            return new TimeConfigMessage();
        }
        if (i2 == 4) {
            return new SettingsBuilder((byte[]) null);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        if (i2 != 6) {
            throw null;
        }
        Parser messageFactory = parser;
        if (messageFactory == null) {
            synchronized (TimeConfigMessage.class) {
                messageFactory = parser;
                if (messageFactory == null) {
                    messageFactory = new DefaultInstanceBasedParser(defaultInstance);
                    parser = messageFactory;
                }
            }
        }
        return messageFactory;
    }

    private static volatile Parser parser;
    static final TimeConfigMessage defaultInstance = new TimeConfigMessage();
    private int unknownFields;
    /**
     * Field initializers run in every constructor call, so the default instance and each instance
     * from ordinal 3 start with these five values rather than 0.
     */
    private int startHour = 14;
    private int startMinute = 11;
    private int endHour = 60;
    private int endMinute = 13;
    private int timeoutSeconds = 11;

    static {
        // Runs after defaultInstance is assigned, because static initializers follow textual
        // order.
        registerDefaultInstance(TimeConfigMessage.class, defaultInstance);
    }
}
