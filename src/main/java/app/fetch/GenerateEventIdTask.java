/*
 * Asks the measurement client to generate an event id, with the answer delivered through the
 * callback. If the host is shut down or the call throws, onFallback hands the callback null so it
 * still gets a result.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

public final class GenerateEventIdTask extends ServiceTask {
    public static int SEED = 2063788495;
    final ScreenEventSink callback;
    final ActivityHost host;

    GenerateEventIdTask(ActivityHost host, ScreenEventSink screenEventSink) {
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
        TrackerProvider.get(host.getMeasurementClient()).generateEventId(callback);
    }
}
