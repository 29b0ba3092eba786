/*
 * Resets analytics data on the measurement client, using the times captured when the task was
 * built.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.Objects;

final class ResetAnalyticsDataTask extends ServiceTask {
    final ActivityHost host;

    ResetAnalyticsDataTask(ActivityHost host) {
        super(host, true);
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    final void execute() throws RemoteException {
        ActivityHost scionDispatcher = host;
        // When the host reports elapsed-time support, both call time and elapsed time are sent.
        // Otherwise only the call time goes to resetAnalyticsData.
        if (scionDispatcher.supportsElapsedTimeReset()) {
            TrackerProvider.get(scionDispatcher.getMeasurementClient()).resetAnalyticsDataWithElapsedTime(callTime, elapsedTime);
        } else {
            TrackerProvider.get(scionDispatcher.getMeasurementClient()).resetAnalyticsData(callTime);
        }
    }
}
