/*
 * Queries conditional user properties filtered by origin and name, with results going to the
 * callback. Both strings are forwarded as given. When the host is shut down or the call throws,
 * the callback receives null.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class GetConditionalPropertiesTask extends ServiceTask {
    final String origin;
    final String name;
    final ScreenEventSink callback;
    final ActivityHost host;

    GetConditionalPropertiesTask(ActivityHost host, String origin, String name, ScreenEventSink screenEventSink) {
        super(host, true);
        this.origin = origin;
        this.name = name;
        this.callback = screenEventSink;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    protected final void onFallback() {
        this.callback.onResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).getConditionalUserProperties(origin, name, callback);
    }
}
