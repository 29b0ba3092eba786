/*
 * Sends an app-launch notice to the bound service, then records locally that the app was launched.
 * If the service is not connected, the data is dropped with an error log. A RemoteException is
 * logged and stops the remaining steps.
 */
package app.fetch;

import android.os.RemoteException;

final class SendAppLaunchTask implements Runnable {
    final ParcelableRecord request;
    final ServiceConnector connector;

    SendAppLaunchTask(ServiceConnector connector, ParcelableRecord parcelableRecord, boolean flag) {
        this.connector = connector;
        this.request = parcelableRecord;
    }

    @Override
    public final void run() {
        MeasurementService service = this.connector.getService();
        if (service == null) {
            this.connector.context.getLogger().error().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            TrackerProvider.checkNotNull(this.request);
            // With BATCH_UPLOAD enabled, a payload with a null property is sent before the launch
            // call.
            if (this.connector.context.getConfig().getBoolean(null, ConfigFlags.BATCH_UPLOAD)) {
                this.connector.sendPayload(service, null, this.request);
            }
            service.sendAppLaunch(this.request);
            // The launch is marked only after sendAppLaunch returns without throwing.
            this.connector.context.getLocalStore().markAppLaunched();
            this.connector.context.getConfig().getBoolean(null, ConfigFlags.BATCH_UPLOAD);
            this.connector.sendPayload(service, null, this.request);
            this.connector.resetIdleTimer();
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to send app launch to the service", e);
        }
    }
}
