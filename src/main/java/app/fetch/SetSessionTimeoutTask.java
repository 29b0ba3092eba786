/*
 * The timeout is forwarded in milliseconds as given, with no range check here. The empty default
 * fallback applies on shutdown or failure.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Sets session timeout duration via the measurement client.
 */
final class SetSessionTimeoutTask extends ServiceTask {
    final long timeoutMillis;
    final ActivityHost host;

    SetSessionTimeoutTask(ActivityHost host, long timeoutMillis) {
        super(host, true);
        this.timeoutMillis = timeoutMillis;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).setSessionTimeoutDuration(timeoutMillis);
    }
}
