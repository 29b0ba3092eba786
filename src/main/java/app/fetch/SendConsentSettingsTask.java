/*
 * Pushes the consent settings carried by the request record to the bound service. Without a
 * service, the call is skipped with an error log. A RemoteException is logged and leaves the idle
 * timer unreset.
 */
package app.fetch;

import android.os.RemoteException;

final class SendConsentSettingsTask implements Runnable {
    final ParcelableRecord request;
    final ServiceConnector connector;

    SendConsentSettingsTask(ServiceConnector connector, ParcelableRecord parcelableRecord) {
        this.connector = connector;
        this.request = parcelableRecord;
    }

    @Override
    public final void run() {
        MeasurementService service = this.connector.getService();
        if (service == null) {
            this.connector.context.getLogger().error().log("Failed to send consent settings to service");
            return;
        }
        try {
            TrackerProvider.checkNotNull(this.request);
            service.sendConsentSettings(this.request);
            // The reset happens only when sendConsentSettings returns normally.
            this.connector.resetIdleTimer();
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to send consent settings to the service", e);
        }
    }
}
