/*
 * Resolves the current session id and delivers it to a SessionIdCallback. It delivers null when
 * analytics-storage consent is not granted, when the session has expired at the current clock
 * time, or when the stored id is 0. The session tracker and the clock both come from dispatcher
 * calls, and the tracker's context supplies the settings that hold consent, expiry and the id.
 */
package app.fetch;

import android.os.RemoteException;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;

public final class GetSessionIdTask2 implements Runnable {
    final SessionIdCallback callback;
    final AnalyticsCore owner;

    public GetSessionIdTask2(AnalyticsCore analyticsCore, SessionIdCallback sessionIdCallback) {
        this.callback = sessionIdCallback;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        Object[] args = new Object[1];
        AnalyticsCore core = owner;
        args[0] = core.context;
        int first = MyProfitsViewModel$paginator$3.nextKey();
        int second = MyProfitsViewModel$paginator$3.nextKey();
        int third = MyProfitsViewModel$paginator$3.nextKey();
        MeasurementContext context = ((SessionTracker) MeasurementContext.invoke(MyProfitsViewModel$paginator$3.nextKey(), args, -1359270032, first, 1359270039, third, second)).context;
        // object stays null in each of the three refusal cases and holds a boxed Long otherwise,
        // so the single null check below chooses the delivery path.
        Object object;
        if (!context.getSettings().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            BaseActionManager.StringBuilderPrinter debugPrinter = context.getLogger().debug();
            debugPrinter.log("Analytics storage consent denied; will not get session id");
            object = null;
        } else {
            MeasurementSettings settings = context.getSettings();
            Object[] clockArgs = {context};
            int fourth = MyProfitsViewModel$paginator$3.nextKey();
            int fifth = MyProfitsViewModel$paginator$3.nextKey();
            int sixth = MyProfitsViewModel$paginator$3.nextKey();
            // The clock is looked up through the generated dispatcher
            if (settings.isSessionExpired(((Clock) MeasurementContext.invoke(MyProfitsViewModel$paginator$3.nextKey(), clockArgs, -1489614768, fourth, 1489614771, sixth, fifth)).currentTimeMillis())
                    || context.getSettings().sessionId.get() == 0L) {
                // A stored id of 0 counts as no session. For example, after ResetAnalyticsTask
                // sets sessionId to 0, the callback receives null until a new id is stored.
                object = null;
            } else {
                object = context.getSettings().sessionId.get();
            }
        }
        if (object != null) {
            MeasurementContext context2 = owner.context;
            final SessionIdCallback sessionIdCallback = callback;
            // A present id goes through the context's result sender rather than directly to the
            // callback.
            context2.getResultSender().sendLong(sessionIdCallback, ((Long) object).longValue());
        } else {
            // The null path calls the callback directly. A RemoteException from it is logged and
            // not rethrown, so run returns normally.
            try {
                callback.onResult(null);
            } catch (RemoteException remoteException) {
                BaseActionManager.StringBuilderPrinter errorPrinter = owner.context.getLogger().error();
                errorPrinter.log("getSessionId failed with exception", remoteException);
            }
        }
    }
}
