/*
 * Handles a failed service bind described by a BindResult. The connector's service is cleared
 * first. The error code then decides between scheduling a delayed reconnect through
 * ScheduledLoadTask and reporting the failure to the connector.
 */
package app.fetch;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class ConnectionTimeoutTask implements Runnable {
    final BindResult result;
    final MeasurementServiceConnection connection;

    ConnectionTimeoutTask(MeasurementServiceConnection connection, BindResult bindResult) {
        this.connection = connection;
        this.result = bindResult;
    }

    @Override
    public final void run() {
        this.connection.connector.setService((MeasurementService) null);
        // Error code 7777 schedules a delayed retry instead of reporting the failure
        if (this.result.getErrorCode() == 7777) {
            // The retry executor is created lazily with a single thread. RemoteConnectedTask shuts
            // it down and nulls it after a successful connect, so a later failure builds a fresh
            // one here.
            if (this.connection.connector.getRetryExecutor() == null) {
                this.connection.connector.setRetryExecutor(Executors.newScheduledThreadPool(1));
            }
            // RETRY_DELAY_MS is read as a Long and applied in milliseconds.
            this.connection.connector.getRetryExecutor().schedule(new ScheduledLoadTask(this), ((Long) ConfigFlags.RETRY_DELAY_MS.get(null)).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        this.connection.connector.onConnectionFailed();
    }
}
