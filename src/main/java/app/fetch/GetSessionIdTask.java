/*
 * Requests the current session id through the callback. Shutdown or an exception during the client
 * call leads onFallback to pass null.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class GetSessionIdTask extends ServiceTask {
    final ScreenEventSink callback;
    final ActivityHost host;

    GetSessionIdTask(ActivityHost host, ScreenEventSink screenEventSink) {
        super(host, true);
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
        TrackerProvider.get(host.getMeasurementClient()).getSessionId(callback);
    }
}
