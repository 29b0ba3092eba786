/*
 * Fetches the app instance id and hands it to a ResultCallback, unlike FetchInstanceIdTask, which
 * publishes through a shared reference. With analytics storage consent, it asks the bound service,
 * and a non-null id is written to both the InstanceIdCache and the prefs. Without consent, both
 * stores are set to null and the service is not contacted. The local result starts as null, and
 * only the service's answer replaces it.
 */
package app.fetch;

import android.os.RemoteException;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

final class InstanceIdCallbackTask implements Runnable {
    final ResultCallback callback;
    final ParcelableRecord request;
    final ServiceConnector connector;

    InstanceIdCallbackTask(ServiceConnector connector, ParcelableRecord parcelableRecord, ResultCallback resultCallback) {
        this.connector = connector;
        this.request = parcelableRecord;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        String str = null;
        try {
            // Consent is checked before the service is looked up, so a denied consent never
            // touches the connection.
            if (this.connector.context.getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                MeasurementService service = this.connector.getService();
                if (service == null) {
                    this.connector.context.getLogger().error().log("Failed to get app instance id");
                } else {
                    TrackerProvider.checkNotNull(this.request);
                    // The service may return null; then nothing is cached, but the idle timer
                    // below is still reset.
                    str = service.getAppInstanceId(this.request);
                    if (str != null) {
                        int key1 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                        int key2 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                        int key3 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                        ((InstanceIdCache) MeasurementContext.lookup(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), new Object[]{this.connector.context}, 2101660858, key1, -2101660858, key3, key2)).setAppInstanceId(str);
                        this.connector.context.getPrefs().instanceIdPref.set(str);
                    }
                    // Reset after any completed remote call, including one that returned null.
                    this.connector.resetIdleTimer();
                }
            } else {
                this.connector.context.getLogger().debug().log("Analytics storage consent denied; will not get app instance id");
                int key1 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                int key2 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                int key3 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                ((InstanceIdCache) MeasurementContext.lookup(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), new Object[]{this.connector.context}, 2101660858, key1, -2101660858, key3, key2)).setAppInstanceId(null);
                this.connector.context.getPrefs().instanceIdPref.set(null);
            }
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to get app instance id", e);
        } finally {
            // The callback always receives a result, null on failure
            this.connector.context.getUtils().returnString(this.callback, str);
        }
    }
}
