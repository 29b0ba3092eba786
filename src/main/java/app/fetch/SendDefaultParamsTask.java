/*
 * Sends default event parameters to the bound service by one of two routes, chosen by the
 * BATCH_UPLOAD config flag. With the flag on, the EventParamsParcel, or null when skipParams is
 * set, goes through the connector's sendPayload, and the method returns at once. With the flag
 * off, the Bundle is passed to setDefaultEventParameters.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

final class SendDefaultParamsTask implements Runnable {
    final EventParamsParcel bundle;
    final Bundle defaultParams;
    final boolean skipParams;
    final ParcelableRecord request;
    final ServiceConnector connector;

    SendDefaultParamsTask(ServiceConnector connector, boolean flag, ParcelableRecord parcelableRecord, boolean skipParams, EventParamsParcel eventParamsParcel, Bundle defaultParams) {
        this.connector = connector;
        this.request = parcelableRecord;
        this.skipParams = skipParams;
        this.bundle = eventParamsParcel;
        this.defaultParams = defaultParams;
    }

    @Override
    public final void run() {
        MeasurementService service = this.connector.getService();
        if (service == null) {
            this.connector.context.getLogger().error().log("Failed to send default event parameters to service");
            return;
        }
        if (this.connector.context.getConfig().getBoolean(null, ConfigFlags.BATCH_UPLOAD)) {
            TrackerProvider.checkNotNull(this.request);
            // This route returns without resetting the idle timer and without catching
            // RemoteException.
            this.connector.sendPayload(service, this.skipParams ? null : this.bundle, this.request);
            return;
        }
        try {
            TrackerProvider.checkNotNull(this.request);
            service.setDefaultEventParameters(this.defaultParams, this.request);
            // Reset only when the direct call succeeds.
            this.connector.resetIdleTimer();
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to send default event parameters to service", e);
        }
    }
}
