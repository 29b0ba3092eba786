/*
 * Clears locally stored analytics state as of a given timestamp. It cancels the engagement timer,
 * resets the DAO, rewrites the session, payload and default-parameter settings, resets
 * service-side data and the session timer, and finally requests a new instance id. The first two
 * calls check that it runs on the worker thread after the owner is initialized.
 */
package app.fetch;

import android.text.TextUtils;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class ResetAnalyticsTask implements Runnable {

    final long timestamp;
    final AnalyticsCore owner;

    ResetAnalyticsTask(AnalyticsCore analyticsCore, long j) {
        super();

        this.timestamp = j;
        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        Object[] args = new Object[1];
        AnalyticsCore owner = this.owner;
        owner.checkOnWorkerThread();
        owner.checkInitialized();
        MeasurementContext analyticsCore = owner.context;
        analyticsCore.getLogger().verbose().log("Resetting analytics data (FE)");

        MeasurementContext appContext = owner.context;
        args[0] = appContext;
        // The session tracker of the context is looked up through the generated dispatcher
        int first = MyProfitsViewModel$paginator$3.nextKey();
        int second = MyProfitsViewModel$paginator$3.nextKey();
        int third = MyProfitsViewModel$paginator$3.nextKey();
        SessionTracker tracker = (SessionTracker) MeasurementContext.invoke(MyProfitsViewModel$paginator$3.nextKey(), args, -1359270032, first, 1359270039, third, second);
        tracker.checkOnWorkerThread();
        SessionTimer sessionTimer = tracker.sessionTimer;
        tracker.engagementTimer.cancel();
        AnalyticsDao dao = appContext.getAnalyticsDao();
        dao.reset();
        // isEnabled holds the negation of the context's enabled state. It is passed to
        // updateCollectionFlag and also stored as owner.resetFlag.
        boolean isEnabled = !owner.context.isEnabled();
        MeasurementSettings settings = analyticsCore.getSettings();

        settings.resetTimestamp.set(timestamp);

        MeasurementContext appMeasurementSdk = settings.context;
        // The cached app id is cleared only when one is present; a null or empty value is left as
        // is.
        if (!TextUtils.isEmpty(appMeasurementSdk.getSettings().cachedAppId.get())) {
            settings.cachedAppId.set(null);
        }
        settings.lastActivityTime.set(0L);
        // Zeroing sessionId makes GetSessionIdTask2 report no session until a new id is stored.
        settings.sessionId.set(0L);
        // The collection flag is rewritten only when the config has not set one explicitly.
        if (!appMeasurementSdk.getConfig().isCollectionFlagSet()) {
            settings.updateCollectionFlag(isEnabled);
        }

        // The pending payload and its time are cleared together, so no stale payload stays paired
        // with a time.
        settings.pendingPayload.set(null);
        settings.pendingPayloadTime.set(0L);

        settings.defaultParams.set(null);

        appContext.getServiceClient().resetData();
        Object[] trackerArgs = {appContext};
        int fourth = MyProfitsViewModel$paginator$3.nextKey();
        int fifth = MyProfitsViewModel$paginator$3.nextKey();
        int sixth = MyProfitsViewModel$paginator$3.nextKey();
        ((SessionTracker) MeasurementContext.invoke(MyProfitsViewModel$paginator$3.nextKey(), trackerArgs, -1359270032, fourth, 1359270039, sixth, fifth)).sessionTimer.reset();

        owner.resetFlag = isEnabled;
        // A fresh AtomicReference is passed and not kept, so nothing here waits for the instance
        // id.
        appContext.getServiceClient().requestInstanceId(new AtomicReference());
    }
}
