/*
 * Holds a telemetry message of two longs, a float, a double and two strings on the protobuf lite
 * runtime, with each field's presence kept as one bit of bitField. Package-private setters and
 * clearers change a field and its bit together, while the public has methods test the bit and the
 * getters return the stored value whether or not the bit is set. dynamicMethod answers the
 * runtime's requests by ordinal, and newBuilder casts the builder made from the default instance
 * to the LayoutSpec type that ordinal 4 produces.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TelemetryMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    /**
     * Bit 1 marks lastSeen, 2 label, 4 name, 8 updated, 16 ratio and 32 score; for example 13
     * means lastSeen, name and updated are set.
     */
    private int bitField;
    private long lastSeen;
    private long updated;
    private float ratio;
    private double score;
    private String label = "";
    private String name = "";
    static final TelemetryMessage DEFAULT_INSTANCE = new TelemetryMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(TelemetryMessage.class, DEFAULT_INSTANCE);
    }

    private TelemetryMessage() {
    }

    public static LayoutSpec newBuilder() {
        return (LayoutSpec) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.fetch.BaseMessage2
    protected final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            throw null;
                        }
                        // Read once into a local, then rechecked under the class lock, so only one
                        // parser is built and the volatile field publishes it.
                        Parser messageFactory = PARSER;
                        if (messageFactory == null) {
                            synchronized (TelemetryMessage.class) {
                                messageFactory = PARSER;
                                if (messageFactory == null) {
                                    messageFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = messageFactory;
                                }
                            }
                        }
                        return messageFactory;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new LayoutSpec(null);
            }
            return new TelemetryMessage();
        }
        Object[] objArr = {"", "", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    final void setName(String str) {
        // Throws on a null argument before bitField changes, so a failed call leaves the message
        // as it was.
        str.getClass();
        this.bitField |= 4;
        this.name = str;
    }

    final void setLabel(String str) {
        str.getClass();
        this.bitField |= 2;
        this.label = str;
    }

    public final boolean hasLastSeen() {
        return (this.bitField & 1) != 0;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasName() {
        return (this.bitField & 4) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasUpdated() {
        return (this.bitField & 8) != 0;
    }

    public final long getUpdated() {
        return this.updated;
    }

    public final boolean hasRatio() {
        return (this.bitField & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasScore() {
        return (this.bitField & 32) != 0;
    }

    public final double getScore() {
        return this.score;
    }

    final void setLastSeen(long j) {
        this.bitField |= 1;
        this.lastSeen = j;
    }

    final void clearName() {
        // The masks -5, -9 and -33 in these clear methods are the complements of bits 4, 8 and 32;
        // from bitField 13, clearName leaves 9.
        this.bitField &= -5;
        this.name = DEFAULT_INSTANCE.name;
    }

    final void setUpdated(long j) {
        this.bitField |= 8;
        this.updated = j;
    }

    final void clearUpdated() {
        this.bitField &= -9;
        this.updated = 0L;
    }

    final void setScore(double d) {
        this.bitField |= 32;
        this.score = d;
    }

    final void clearScore() {
        this.bitField &= -33;
        this.score = 0.0d;
    }
}
