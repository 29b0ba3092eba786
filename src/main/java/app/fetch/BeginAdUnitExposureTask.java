/*
 * Forwards the ad unit id, with the elapsed time captured at construction, to the client's
 * beginAdUnitExposure. A shutdown host or a failing call ends in the empty default fallback.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Begins an ad unit exposure.
 */
final class BeginAdUnitExposureTask extends ServiceTask {
    final String adUnitId;
    final ActivityHost host;

    BeginAdUnitExposureTask(ActivityHost host, String adUnitId) {
        super(host, true);
        this.adUnitId = adUnitId;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).beginAdUnitExposure(adUnitId, elapsedTime);
    }
}
