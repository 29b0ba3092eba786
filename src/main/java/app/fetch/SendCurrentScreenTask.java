/*
 * Reports the current screen to the bound service, together with the package name of a Context
 * obtained through MeasurementContext.lookup. A null ScreenInfo is sent as id 0 with a null name
 * and class; otherwise its id, name and class are passed through. Without a service, the report is
 * dropped with an error log. A RemoteException is logged and skips the idle-timer reset.
 */
package app.fetch;

import android.content.Context;
import android.os.RemoteException;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

final class SendCurrentScreenTask implements Runnable {
    final ScreenInfo screen;
    final ServiceConnector connector;

    SendCurrentScreenTask(ServiceConnector connector, ScreenInfo screenInfo) {
        this.connector = connector;
        this.screen = screenInfo;
    }

    @Override
    public final void run() {
        MeasurementService service = this.connector.getService();
        if (service == null) {
            this.connector.context.getLogger().error().log("Failed to send current screen to service");
            return;
        }
        try {
            // The null case still calls the service, passing 0 and two nulls rather than skipping
            // the call.
            if (this.screen == null) {
                int key1 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                int key2 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                int key3 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                // Both branches use the same lookup for the Context; only its package name is
                // sent.
                service.setCurrentScreen(0L, null, null, ((Context) MeasurementContext.lookup(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), new Object[]{this.connector.context}, -1784039833, key1, 1784039834, key3, key2)).getPackageName());
            } else {
                long screenId = this.screen.screenId;
                String str = this.screen.screenName;
                String screenClass = this.screen.screenClass;
                int key1 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                int key2 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                int key3 = MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime();
                service.setCurrentScreen(screenId, str, screenClass, ((Context) MeasurementContext.lookup(MyProfitsViewModel$paginator$3.getCachedStartElapsedRealtime(), new Object[]{this.connector.context}, -1784039833, key1, 1784039834, key3, key2)).getPackageName());
            }
            // Reached from either branch once setCurrentScreen returns normally.
            this.connector.resetIdleTimer();
        } catch (RemoteException e) {
            this.connector.context.getLogger().error().logWith("Failed to send current screen to the service", e);
        }
    }
}
