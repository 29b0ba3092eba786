package app.fetch;

public final class RequestConfigBuilder extends BaseBuilder {
    RequestConfigBuilder(byte[] marker) {
        this();
    }

    private RequestConfigBuilder() {
        super(RequestConfigMessage.defaultInstance);
    }

    public final RequestConfigBuilder setPrimaryTarget(RouteListBuilder routeListBuilderBuilder) {
        ensureMutable();
        ((RequestConfigMessage) this.message).setPrimaryTarget((ProtoMessage) routeListBuilderBuilder.build());
        return this;
    }

    public final RequestConfigBuilder setEnabled(boolean z) {
        ensureMutable();
        ((RequestConfigMessage) this.message).setEnabled(z);
        return this;
    }

    public final RequestConfigBuilder setRetryCount(int i) {
        ensureMutable();
        ((RequestConfigMessage) this.message).setRetryCount(i);
        return this;
    }

    public final RequestConfigBuilder setFallbackTarget(ProtoMessage protoMessage) {
        ensureMutable();
        ((RequestConfigMessage) this.message).setFallbackTarget(protoMessage);
        return this;
    }
}
