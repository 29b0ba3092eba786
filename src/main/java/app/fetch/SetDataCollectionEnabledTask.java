/*
 * Turns data collection on or off in the measurement client. The flag is fixed when the task is
 * built, and failures use the empty default fallback.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class SetDataCollectionEnabledTask extends ServiceTask {
    final boolean enabled;
    final ActivityHost host;

    SetDataCollectionEnabledTask(ActivityHost host, boolean enabled) {
        super(host, true);
        this.enabled = enabled;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).setDataCollectionEnabled(enabled);
    }
}
