/*
 * Protobuf lite message holding a retry count, an enabled flag and two ProtoMessage targets.
 * Presence is tracked as bits in unknownFields: retry count 1, primary target 2, fallback target
 * 4, enabled 8. Setters are package-level and reached through the RequestConfigBuilder from
 * newBuilder. Target getters fall back to ProtoMessage's default instance when nothing is stored.
 * dynamicMethod serves the runtime with the default instance, new instances, builders, schema info
 * and a lazily created parser.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RequestConfigMessage extends GeneratedMessageLite {
    private RequestConfigMessage() {
    }

    public static RequestConfigBuilder newBuilder() {
        return (RequestConfigBuilder) defaultInstance.createBuilder();
    }

    public final ProtoMessage getFallbackTarget() {
        ProtoMessage protoMessage = this.fallbackTarget;
        // A null field reads as ProtoMessage.getDefaultInstance(), so callers get no null here;
        // hasFallbackTarget tells an unset target from a default one.
        return protoMessage == null ? ProtoMessage.getDefaultInstance() : protoMessage;
    }

    public final ProtoMessage getPrimaryTarget() {
        ProtoMessage protoMessage = this.primaryTarget;
        return protoMessage == null ? ProtoMessage.getDefaultInstance() : protoMessage;
    }

    final void setPrimaryTarget(ProtoMessage protoMessage) {
        // getClass() on null throws NullPointerException, so a null target is rejected before any
        // state changes.
        protoMessage.getClass();
        this.primaryTarget = protoMessage;
        this.unknownFields |= 2;
    }

    /**
     * Example: after setRetryCount(0) and setEnabled(true), unknownFields is 1|8 = 9. So
     * hasRetryCount is true even though getRetryCount returns 0, and hasFallbackTarget sees 9&4 =
     * 0 and returns false.
     */
    public final boolean hasRetryCount() {
        return (this.unknownFields & 1) != 0;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final boolean hasFallbackTarget() {
        return (this.unknownFields & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.unknownFields & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    final void setRetryCount(int retryCount) {
        this.unknownFields |= 1;
        this.retryCount = retryCount;
    }

    /**
     * Stored without a null check, unlike setPrimaryTarget; bit 4 is set either way.
     */
    final void setFallbackTarget(ProtoMessage protoMessage) {
        this.fallbackTarget = protoMessage;
        this.unknownFields |= 4;
    }

    final void setEnabled(boolean z) {
        this.unknownFields |= 8;
        this.enabled = z;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int i = method.ordinal();
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objArr);
        }
        if (i == 3) {
            return new RequestConfigMessage();
        }
        if (i == 4) {
            return new RequestConfigBuilder(null);
        }
        if (i == 5) {
            return defaultInstance;
        }
        if (i != 6) {
            throw null;
        }
        Parser mutableDefaultInstance = parser;
        if (mutableDefaultInstance == null) {
            synchronized (RequestConfigMessage.class) {
                mutableDefaultInstance = parser;
                if (mutableDefaultInstance == null) {
                    mutableDefaultInstance = new DefaultInstanceBasedParser(defaultInstance);
                    parser = mutableDefaultInstance;
                }
            }
        }
        return mutableDefaultInstance;
    }

    private static volatile Parser parser;
    /**
     * The single shared default instance; setters change objects in place, so they belong on a
     * builder's copy, never on this one.
     */
    static final RequestConfigMessage defaultInstance = new RequestConfigMessage();
    private ProtoMessage primaryTarget;
    private int retryCount;
    private ProtoMessage fallbackTarget;
    private boolean enabled;
    private int unknownFields;

    static {
        registerDefaultInstance(RequestConfigMessage.class, defaultInstance);
    }
}
