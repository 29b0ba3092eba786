/*
 * Counterpart of BeginAdUnitExposureTask: sends the ad unit id and the construction-time elapsed
 * time to endAdUnitExposure.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class EndAdUnitExposureTask extends ServiceTask {
    final String adUnitId;
    final ActivityHost host;

    EndAdUnitExposureTask(ActivityHost host, String adUnitId) {
        super(host, true);
        this.adUnitId = adUnitId;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).endAdUnitExposure(adUnitId, elapsedTime);
    }
}
