/*
 * Fetches the app instance id from the bound measurement service for a thread that waits on the
 * shared AtomicReference. All work runs while holding that reference's monitor, which makes the
 * notify in the finally block legal, so the waiter is woken on every path. Without analytics
 * storage consent, the id is cleared from both the InstanceIdCache and the prefs and null is
 * published. With consent, a non-null id returned by the service is written to both stores.
 */
package app.fetch;

import android.os.RemoteException;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.concurrent.atomic.AtomicReference;

final class FetchInstanceIdTask implements Runnable {
    final ParcelableRecord request;
    final ServiceConnector connector;
    final AtomicReference resultRef;

    FetchInstanceIdTask(ServiceConnector connector, AtomicReference resultRef, ParcelableRecord request) {
        this.connector = connector;
        this.resultRef = resultRef;
        this.request = request;
    }

    @Override
    public final void run() {
        // notify may only be called by the owner of this monitor, so the whole exchange sits
        // inside this block.
        synchronized (this.resultRef) {
            try {
                if (!this.connector.context.getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    this.connector.context.getLogger().debug().log("Analytics storage consent denied; will not get app instance id");
                    int key1 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                    int key2 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                    int key3 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                    ((InstanceIdCache) MeasurementContext.lookup(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), new Object[]{this.connector.context}, 2101660858, key1, -2101660858, key3, key2)).setAppInstanceId(null);
                    this.connector.context.getPrefs().instanceIdPref.set(null);
                    this.resultRef.set(null);
                    return;
                }
                MeasurementService service = this.connector.getService();
                // When not connected, the reference keeps whatever value it already held; only the
                // log and the notify happen.
                if (service == null) {
                    this.connector.context.getLogger().error().log("Failed to get app instance id");
                    return;
                }
                TrackerProvider.checkNotNull(this.request);
                // The service may return null; then neither store is updated, but null is still
                // published.
                this.resultRef.set(service.getAppInstanceId(this.request));
                String str = (String) this.resultRef.get();
                if (str != null) {
                    int key1 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                    int key2 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                    int key3 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                    ((InstanceIdCache) MeasurementContext.lookup(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), new Object[]{this.connector.context}, 2101660858, key1, -2101660858, key3, key2)).setAppInstanceId(str);
                    this.connector.context.getPrefs().instanceIdPref.set(str);
                }
                // The idle timer is reset only after a successful remote call, never on the
                // consent-denied or failure paths.
                this.connector.resetIdleTimer();
            } catch (RemoteException e) {
                // On a remote failure, the reference is left as it was.
                this.connector.context.getLogger().error().logWith("Failed to get app instance id", e);
            } finally {
                // Wakes the thread waiting for the result on every path
                this.resultRef.notify();
            }
        }
    }
}
