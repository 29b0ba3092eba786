/*
 * Builder for RequestConfigMessage. Each setter calls copyOnWrite, then the matching package-level
 * setter on the instance, which also marks that field's presence bit.
 */
package app.fetch;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RequestConfigBuilder extends Builder {
    RequestConfigBuilder(byte[] marker) {
        this();
    }

    private RequestConfigBuilder() {
        super(RequestConfigMessage.defaultInstance);
    }

    /**
     * The route list builder is built at call time and the result cast to ProtoMessage, so it must
     * build one; the message side rejects null with NullPointerException.
     */
    public final RequestConfigBuilder setPrimaryTarget(RouteListBuilder routeListBuilderBuilder) {
        copyOnWrite();
        ((RequestConfigMessage) this.instance).setPrimaryTarget((ProtoMessage) routeListBuilderBuilder.build());
        return this;
    }

    public final RequestConfigBuilder setEnabled(boolean z) {
        copyOnWrite();
        ((RequestConfigMessage) this.instance).setEnabled(z);
        return this;
    }

    public final RequestConfigBuilder setRetryCount(int i) {
        copyOnWrite();
        ((RequestConfigMessage) this.instance).setRetryCount(i);
        return this;
    }

    public final RequestConfigBuilder setFallbackTarget(ProtoMessage protoMessage) {
        copyOnWrite();
        ((RequestConfigMessage) this.instance).setFallbackTarget(protoMessage);
        return this;
    }
}
