/*
 * Holds a protobuf-lite message for one screen record: a timestamp, a screen name, a screen class
 * and a flag, each with a presence bit in bitField0. Instances are made through newBuilder, which
 * wraps the shared DEFAULT_INSTANCE, and the package-private setters are what that builder calls.
 * dynamicMethod answers the runtime's requests for a new instance, a builder, the default instance
 * or the parser.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ActivityInfo3 extends GeneratedMessageLite {
    static final ActivityInfo3 DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private String screenName = "";
    private String screenClass = "";
    private boolean flag;

    private ActivityInfo3() {
    }

    public static ActivityInfo3Builder newBuilder() {
        return (ActivityInfo3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // The default instance is registered with the protobuf runtime when the class loads,
        // before any builder or parser can ask for it.
        ActivityInfo3 scionScreenInfo = new ActivityInfo3();
        DEFAULT_INSTANCE = scionScreenInfo;
        GeneratedMessageLite.registerDefaultInstance(ActivityInfo3.class, scionScreenInfo);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke paramInt, Object paramObject1, Object paramObject2) {
        switch (paramInt.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:

                Object[] objects = {"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,"", objects);
            case 3:
                return new ActivityInfo3();
            case 4:

                return new ActivityInfo3Builder(null);
            case 5:

                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the lock is taken only while no
                // parser exists, and the second null test inside it keeps two racing threads from
                // each creating a parser.
                Parser codecHelper = ActivityInfo3.PARSER;
                if (codecHelper == null)
                    synchronized (ActivityInfo3.class) {
                        codecHelper = ActivityInfo3.PARSER;
                        if (ActivityInfo3.PARSER == null) {
                            codecHelper = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ActivityInfo3.PARSER = codecHelper;
                        }
                        return codecHelper;
                    }
                return codecHelper;
        }
        throw null;
    }

    private static volatile Parser PARSER;

    /**
     * Presence bits are 8 for the timestamp, 2 for the flag, 4 for the screen class and 1 for the
     * screen name; for example, setting the name and then the class leaves bitField0 at 5.
     */
    final void setTimestamp(long paramLong) {
        this.bitField0 |= 8;
        this.timestamp = paramLong;
    }

    final void setActive(boolean paramBoolean) {
        this.bitField0 |= 0x2;
        this.flag = paramBoolean;
    }

    final void setScreenClass(String paramString) {
        // getClass throws NullPointerException on a null argument, so a null screen class is
        // rejected before any bit or field changes.
        paramString.getClass();
        this.bitField0 |= 0x4;
        this.screenClass = paramString;
    }

    final void setScreenName(String paramString) {
        this.bitField0 |= 1;
        this.screenName = paramString;
    }
}
