/*
 * Protobuf lite message holding a key and a single value that is a long, bool, double, string or
 * bytes. It stores them as a oneof: valueCase records which kind is set and value holds it boxed.
 * Each setter overwrites both, so setting a new kind discards the previous one. Each getter
 * returns its value only when valueCase matches, and otherwise a zero or empty default. The key's
 * presence is tracked in bitField0 with mask 1.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class Value2 extends GeneratedMessageLite {
    static final Value2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String key = "";
    private int bitField0;
    /**
     * Internal case numbers: 0 means none, 1 long, 2 bool, 3 double, 4 string and 5 bytes.
     */
    private int valueCase = 0;
    private Object value;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", "", ""
                });
            case 3:
                return new Value2();
            case 4:
                return new ValueBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser msgFactory = PARSER;
                if (msgFactory == null) {
                    synchronized (Value2.class) {
                        msgFactory = PARSER;
                        if (msgFactory == null) {
                            msgFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = msgFactory;
                        }
                    }
                }
                return msgFactory;
        }
        throw null;
    }

    final void setDoubleValue(double v) {
        this.valueCase = 3;
        // Boxed to Double here; getDoubleValue unboxes it only while valueCase is 3.
        this.value = v;
    }

    final void setLongValue(long v) {
        this.valueCase = 1;
        this.value = v;
    }

    final void setKey(String key) {
        key.getClass();
        this.bitField0 |= 1;
        this.key = key;
    }

    final void setBytesValue(ByteString v) {
        // The null check runs before valueCase changes, so a null argument leaves the previous
        // value intact.
        v.getClass();
        this.valueCase = 5;
        this.value = v;
    }

    public final String getStringValue() {
        // For example, after setLongValue(7) valueCase is 1, so this returns "" while getLongValue
        // returns 7.
        return this.valueCase == 4 ? (String)this.value : "";
    }

    public final long getLongValue() {
        // Only a stored long is unboxed; any other case gives 0L instead of a ClassCastException.
        return this.valueCase == 1 ? (Long)this.value : 0L;
    }

    public final double getDoubleValue() {
        return this.valueCase == 3 ? (Double)this.value : 0D;
    }

    public final boolean getBoolValue() {
        return this.valueCase == 2 ? (Boolean)this.value : false;
    }

    public final ByteString getBytesValue() {
        return this.valueCase == 5 ? (ByteString)this.value : ByteString.EMPTY;
    }

    final void setStringValue(String v) {
        v.getClass();
        this.valueCase = 4;
        this.value = v;
    }

    final void setBoolValue(boolean v) {
        this.valueCase = 2;
        this.value = v;
    }

    private Value2() {
    }

    public static ValueBuilder2 newBuilder() {
        return (ValueBuilder2)DEFAULT_INSTANCE.createBuilder();
    }

    public static Value2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getValueCase() {
        // Maps the internal case to the public numbering: the unset case 0 becomes 6, cases 1 to 5
        // keep their numbers, and any other stored number gives 0.
        switch (valueCase) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
        }
        return 0;
    }
    static {
        Value2 instance;
        // Registers the default instance, which has valueCase 0 and an empty key.
        GeneratedMessageLite.registerDefaultInstance(Value2.class, instance = new Value2());
        DEFAULT_INSTANCE = instance;
    }
}
