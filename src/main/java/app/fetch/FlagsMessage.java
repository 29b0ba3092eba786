/*
 * Protobuf lite message holding seven boolean flags, A to G, each paired with a presence bit in
 * the int field unknownFields. Package-level setters write a flag and set its bit; they are
 * reached through the FlagsBuilder that newBuilder returns. Public getters return the stored
 * value, which is false until set. dynamicMethod serves the runtime with the default instance, new
 * instances, builders, schema info and a parser created once on first request.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class FlagsMessage extends GeneratedMessageLite {
    private FlagsMessage() {
    }

    /**
     * createBuilder goes through dynamicMethod ordinal 4, so this cast holds only while that
     * branch returns a FlagsBuilder.
     */
    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) defaultInstance.createBuilder();
    }

    public static FlagsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final boolean isFlagB() {
        return this.flagB;
    }

    public final boolean isFlagC() {
        return this.flagC;
    }

    public final boolean isFlagD() {
        return this.flagD;
    }

    public final boolean isFlagE() {
        return this.flagE;
    }

    public final boolean isFlagF() {
        return this.flagF;
    }

    public final boolean isFlagG() {
        return this.flagG;
    }

    /**
     * Each setter ORs in its own bit, A=1, B=2, C=4, D=8, E=16, F=32, G=64, and the bit is set
     * even for false. So setFlagB(false) then setFlagE(true) leaves unknownFields at 2|16 = 18,
     * recording which flags were written, not their values. These setters change the object in
     * place, so call them only on a builder's mutable copy, never on the shared default instance.
     */
    final void setFlagA(boolean z) {
        this.unknownFields |= 1;
        this.flagA = z;
    }

    final void setFlagB(boolean z) {
        this.unknownFields |= 2;
        this.flagB = z;
    }

    final void setFlagC(boolean z) {
        this.unknownFields |= 4;
        this.flagC = z;
    }

    final void setFlagD(boolean z) {
        this.unknownFields |= 8;
        this.flagD = z;
    }

    final void setFlagE(boolean z) {
        this.unknownFields |= 16;
        this.flagE = z;
    }

    final void setFlagF(boolean z) {
        this.unknownFields |= 32;
        this.flagF = z;
    }

    final void setFlagG(boolean z) {
        this.unknownFields |= 64;
        this.flagG = z;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Eight entries back the schema: the seven flags and the bitmask; the runtime reads
            // them with the info string, so adding a field means updating both.
            Object[] objArr = {"", "", "", "", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objArr);
        }
        if (i2 == 3) {
            return new FlagsMessage();
        }
        if (i2 == 4) {
            return new FlagsBuilder(null);
        }
        if (i2 == 5) {
            return defaultInstance;
        }
        if (i2 != 6) {
            throw null;
        }
        Parser messageFactory = parser;
        if (messageFactory == null) {
            synchronized (FlagsMessage.class) {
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
    static final FlagsMessage defaultInstance = new FlagsMessage();
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;
    /**
     * Presence bitmask for the flags; the setters here only add bits, never clear them.
     */
    private int unknownFields;

    static {
        registerDefaultInstance(FlagsMessage.class, defaultInstance);
    }
}
