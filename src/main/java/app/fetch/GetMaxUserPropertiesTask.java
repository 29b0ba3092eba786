/*
 * Asks how many user properties are allowed for the given app id, with the answer delivered to the
 * callback. A shut-down host or a failed call gives the callback null.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class GetMaxUserPropertiesTask extends ServiceTask {
    final String appId;
    final ScreenEventSink callback;
    final ActivityHost host;

    GetMaxUserPropertiesTask(ActivityHost host, String appId, ScreenEventSink screenEventSink) {
        super(host, true);
        this.appId = appId;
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
        TrackerProvider.get(host.getMeasurementClient()).getMaxUserProperties(appId, callback);
    }
}
