/*
 * A scheduled task that, when fired, disconnects the connector from the service if it is still
 * connected, and does nothing otherwise.
 */
package app.fetch;

final class InactivityTask extends DelayedTaskScheduler {
    final ServiceConnector connector;

    InactivityTask(ServiceConnector connector, ComponentEnvironment componentEnvironment) {
        this.connector = connector;
        super(componentEnvironment);
    }

    @Override
    public final void onSchedule() {
        // This check runs before any connection state is read.
        this.connector.checkOnWorkerThread();
        if (this.connector.isConnected()) {
            this.connector.context.getLogger().verbose().log("Inactivity, disconnecting from the service");
            this.connector.disconnect();
        }
    }
}
