/*
 * Fetches conditional properties for an app id and origin from the bound service, for a thread
 * waiting on the shared AtomicReference. The work runs under that reference's monitor and ends
 * with notify in finally, so the waiter wakes on every path. Both failure paths store an empty
 * list rather than null. A successful call stores whatever list the service returns.
 */
package app.fetch;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class GetConditionalPropertiesTask2 implements Runnable {
    final String appId;
    final ParcelableRecord request;
    final ServiceConnector connector;
    final AtomicReference resultRef;
    final String origin;

    GetConditionalPropertiesTask2(ServiceConnector connector, AtomicReference atomicReference, String str, String str2, String str3, ParcelableRecord parcelableRecord) {
        this.connector = connector;
        this.resultRef = atomicReference;
        this.appId = str2;
        this.origin = str3;
        this.request = parcelableRecord;
    }

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                MeasurementService service = this.connector.getService();
                if (service == null) {
                    // When not connected, the failure is logged with the app id and origin, and an
                    // empty list is published.
                    this.connector.context.getLogger().error().logWith("(legacy) Failed to get conditional properties; not connected to service", null, this.appId, this.origin);
                    this.resultRef.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    TrackerProvider.checkNotNull(this.request);
                    this.resultRef.set(service.getConditionalProperties(this.appId, this.origin, this.request));
                } else {
                    this.resultRef.set(service.getConditionalPropertiesForApp(null, this.appId, this.origin));
                }
                // Reached only after the remote call returns normally; both failure paths skip the
                // reset.
                this.connector.resetIdleTimer();
            } catch (RemoteException e) {
                this.connector.context.getLogger().error().logWith("(legacy) Failed to get conditional properties; remote exception", null, this.appId, e);
                // The waiter receives an empty list instead of whatever the reference held before.
                this.resultRef.set(Collections.emptyList());
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
