/*
 * Fetches user properties for an origin and name. The includeInternal flag is passed through
 * unchanged to the client, and results go to the callback. On shutdown or failure the callback
 * receives null.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class GetUserPropertiesTask extends ServiceTask {
    final String origin;
    final String name;
    final boolean includeInternal;
    final ScreenEventSink callback;
    final ActivityHost host;

    GetUserPropertiesTask(ActivityHost host, String origin, String name, boolean includeInternal, ScreenEventSink screenEventSink) {
        super(host, true);
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.callback = screenEventSink;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    protected final void onFallback() {
        callback.onResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).getUserProperties(origin, name, includeInternal, callback);
    }
}
