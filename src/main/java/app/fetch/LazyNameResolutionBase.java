/*
 * Abstract tracer subclass; its only code creates a call-settings key at class load.
 */
package app.fetch;

public abstract class LazyNameResolutionBase extends StreamEventTracer {

    static {
        new CallSettings.Key<>("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED");
    }
}
