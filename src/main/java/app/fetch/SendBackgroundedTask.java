/*
 * Tells the bound service that the app went to the background, using the request record. A missing
 * service is logged as a warning and the notice is dropped. A RemoteException is logged, and the
 * idle-timer reset is skipped.
 */
package app.fetch;

import android.os.RemoteException;

final class SendBackgroundedTask implements Runnable {
    final ParcelableRecord request;
    final ServiceConnector connector;

    SendBackgroundedTask(ServiceConnector connector, ParcelableRecord parcelableRecord) {
        this.connector = connector;
        this.request = parcelableRecord;
    }

    @Override
    public final void run() {
        MeasurementService service = this.connector.getService();
        if (service == null) {
            this.connector.context.getLogger().warn().log("Failed to send app backgrounded");
            return;
        }
        try {
            TrackerProvider.checkNotNull(this.request);
            service.sendAppBackgrounded(this.request);
            // Reset only after the call succeeds.
            this.connector.resetIdleTimer();
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to send app backgrounded to the service", e);
        }
    }
}
