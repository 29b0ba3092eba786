/*
 * Forwards a service disconnection, with the component name of the disconnected service, to the
 * connector's onServiceDisconnected. It takes no lock and changes no state itself.
 */
package app.fetch;

import android.content.ComponentName;

final class ServiceDisconnectTask implements Runnable {
    final ComponentName componentName;
    final MeasurementServiceConnection connection;

    ServiceDisconnectTask(MeasurementServiceConnection connection, ComponentName componentName) {
        this.connection = connection;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        this.connection.connector.onServiceDisconnected(this.componentName);
    }
}
