/*
 * Asks the bound service to bundle an event parcel under the given event name, and returns the
 * resulting bytes through a ResultCallback.
 */
package app.fetch;

import android.os.RemoteException;

final class SendEventToBundleTask implements Runnable {
    final ResultCallback callback;
    final String eventName;
    final EventParcel data;
    final ServiceConnector connector;

    SendEventToBundleTask(ServiceConnector connector, EventParcel eventParcel, String str, ResultCallback resultCallback) {
        this.connector = connector;
        this.data = eventParcel;
        this.eventName = str;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        // The result stays null unless bundleEvent returns, so the callback gets null when not
        // connected or when the call throws.
        byte[] result = null;
        try {
            MeasurementService service = this.connector.getService();
            if (service != null) {
                result = service.bundleEvent(this.data, this.eventName);
                // The idle timer is reset only on the successful path.
                this.connector.resetIdleTimer();
            } else {
                this.connector.context.getLogger().error().log("Discarding data. Failed to send event to service to bundle");
            }
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to send event to the service to bundle", e);
        } finally {
            // Runs on every path, so the callback always gets an answer.
            this.connector.context.getUtils().returnBytes(this.callback, result);
        }
    }
}
