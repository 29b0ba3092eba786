/*
 * Finishes a service connection under the connection's lock. The connecting flag is cleared on
 * every path, and the service is handed to the connector only if it is not already connected.
 * Unlike RemoteConnectedTask, it leaves any retry executor untouched.
 */
package app.fetch;

final class ServiceConnectedTask implements Runnable {
    final MeasurementService connectedService;
    final MeasurementServiceConnection connection;

    ServiceConnectedTask(MeasurementServiceConnection connection, MeasurementService service) {
        this.connection = connection;
        this.connectedService = service;
    }

    @Override
    public final void run() {
        synchronized (this.connection) {
            this.connection.setConnecting(false);
            if (this.connection.connector.isConnected()) {
                return;
            }
            this.connection.connector.context.getLogger().verbose().log("Connected to service");
            this.connection.connector.onServiceConnected(this.connectedService);
        }
    }
}
