/*
 * The Boolean is boxed and passed as given, so a null value is forwarded too. The
 * construction-time call time accompanies it.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Sets whether measurement is enabled through the measurement client.
 */
final class SetMeasurementEnabledTask extends ServiceTask {
    final Boolean enabled;
    final ActivityHost host;

    SetMeasurementEnabledTask(ActivityHost host, Boolean enabled) {
        super(host, true);
        this.enabled = enabled;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).setMeasurementEnabled(enabled, callTime);
    }
}
