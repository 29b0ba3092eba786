/*
 * Completes a connection to the remote service. Under the connection's lock, it clears the
 * connecting flag and hands the service to the connector unless one is already connected. It then
 * stops any pending delayed retry.
 */
package app.fetch;

import java.util.concurrent.ScheduledExecutorService;

final class RemoteConnectedTask implements Runnable {
    final MeasurementService service;
    final MeasurementServiceConnection connection;

    RemoteConnectedTask(MeasurementServiceConnection connection, MeasurementService service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (this.connection) {
            this.connection.setConnecting(false);
            if (!this.connection.connector.isConnected()) {
                this.connection.connector.context.getLogger().info().log("Connected to remote service");
                this.connection.connector.onServiceConnected(this.service);
            }
        }
        // shutdownNow cancels a retry scheduled by ConnectionTimeoutTask, and nulling the field
        // lets a later failure create a new executor. This step runs outside the lock.
        if (this.connection.connector.getRetryExecutor() != null) {
            this.connection.connector.getRetryExecutor().shutdownNow();
            this.connection.connector.setRetryExecutor((ScheduledExecutorService) null);
        }
    }
}
