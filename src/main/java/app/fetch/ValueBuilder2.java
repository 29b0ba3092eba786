/*
 * Builder for Value2. Each setter calls copyOnWrite, forwards to the matching package-private
 * Value2 setter and returns this. The value setters share one oneof, so chaining two of them keeps
 * only the last. For example, setLongValue(1).setBoolValue(true) leaves getLongValue at 0 and
 * getBoolValue true.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;

public final class ValueBuilder2 extends Builder {
    ValueBuilder2(byte[] unused) {
        super(Value2.DEFAULT_INSTANCE);
    }

    public final ValueBuilder2 setLongValue(long v) {
        this.copyOnWrite();
        ((Value2)this.instance).setLongValue(v);
        return this;
    }

    public final ValueBuilder2 setBoolValue(boolean v) {
        this.copyOnWrite();
        ((Value2)this.instance).setBoolValue(v);
        return this;
    }

    /**
     * Setting the key leaves the value case untouched, so setKey and a value setter can be chained
     * in either order.
     */
    public final ValueBuilder2 setKey(String v) {
        this.copyOnWrite();
        ((Value2)this.instance).setKey(v);
        return this;
    }

    public final ValueBuilder2 setDoubleValue(double v) {
        this.copyOnWrite();
        ((Value2)this.instance).setDoubleValue(v);
        return this;
    }

    public final ValueBuilder2 setBytesValue(ByteString v) {
        this.copyOnWrite();
        ((Value2)this.instance).setBytesValue(v);
        return this;
    }

    public final ValueBuilder2 setStringValue(String v) {
        this.copyOnWrite();
        ((Value2)this.instance).setStringValue(v);
        return this;
    }
}
