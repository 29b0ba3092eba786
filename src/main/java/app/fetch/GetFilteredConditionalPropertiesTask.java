/*
 * Fetches conditional properties from the bound service and delivers them through a ResultCallback
 * instead of a shared reference. The list starts empty and is replaced only by a successful call,
 * whose result is converted with MeasurementUtils.toBundleList. The finally block hands the list
 * to the callback, so an empty list arrives when not connected or when the remote call throws.
 */
package app.fetch;

import android.os.RemoteException;

import java.util.ArrayList;

final class GetFilteredConditionalPropertiesTask implements Runnable {
    final ResultCallback callback;
    final String name;
    final String origin;
    final ParcelableRecord request;
    final ServiceConnector connector;

    GetFilteredConditionalPropertiesTask(ServiceConnector connector, String str, String str2, ParcelableRecord parcelableRecord, ResultCallback resultCallback) {
        this.connector = connector;
        this.name = str;
        this.origin = str2;
        this.request = parcelableRecord;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        ArrayList properties = new ArrayList<>();
        try {
            MeasurementService service = this.connector.getService();
            if (service != null) {
                TrackerProvider.checkNotNull(this.request);
                properties = MeasurementUtils.toBundleList(service.getConditionalProperties(this.name, this.origin, this.request));
                // The idle timer is reset only after a successful fetch.
                this.connector.resetIdleTimer();
            } else {
                this.connector.context.getLogger().error().log("Failed to get conditional properties; not connected to service", this.name, this.origin);
            }
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to get conditional properties; remote exception", this.name, this.origin, e);
        } finally {
            this.connector.context.getUtils().returnList(this.callback, properties);
        }
    }
}
