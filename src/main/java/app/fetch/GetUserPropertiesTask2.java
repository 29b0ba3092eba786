/*
 * Fetches user properties for a name and origin from the bound service, for a thread waiting on
 * the shared AtomicReference. The boolean flag is passed through to the service call unchanged.
 * The exchange holds the reference's monitor and notifies in finally, so the waiter always wakes.
 * An empty list is published when the service is missing or the call throws; otherwise the
 * service's own result is stored.
 */
package app.fetch;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class GetUserPropertiesTask2 implements Runnable {
    final String name;
    final String origin;
    final ParcelableRecord request;
    final boolean flag;
    final ServiceConnector connector;
    final AtomicReference resultRef;

    GetUserPropertiesTask2(ServiceConnector connector, AtomicReference atomicReference, String str, String str2, String str3, ParcelableRecord parcelableRecord, boolean flag) {
        this.connector = connector;
        this.resultRef = atomicReference;
        this.name = str2;
        this.origin = str3;
        this.request = parcelableRecord;
        this.flag = flag;
    }

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                MeasurementService service = this.connector.getService();
                if (service == null) {
                    // The log carries the name and origin so the failed lookup can be identified.
                    this.connector.context.getLogger().error().logWith("(legacy) Failed to get user properties; not connected to service", null, this.name, this.origin);
                    this.resultRef.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    TrackerProvider.checkNotNull(this.request);
                    this.resultRef.set(service.getUserProperties(this.name, this.origin, this.flag, this.request));
                } else {
                    this.resultRef.set(service.getUserPropertiesForApp(null, this.name, this.origin, this.flag));
                }
                // Reached only after a successful remote call; both failure paths skip this reset.
                this.connector.resetIdleTimer();
            } catch (RemoteException e) {
                this.connector.context.getLogger().error().logWith("(legacy) Failed to get user properties; remote exception", null, this.name, e);
                this.resultRef.set(Collections.emptyList());
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
