/*
 * Updates the owner's consent with the given source, then makes a follow-up call through a
 * dispatcher. That call receives the owner, the source, the timestamp, a fixed false and the
 * enabled flag.
 */
package app.fetch;

import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel$paginator$3;

import java.util.Objects;

final class SetDefaultEventParamsTask implements Runnable {

    final ConsentSource source;
    final long timestamp;
    final boolean enabled;
    final AnalyticsCore owner;

    SetDefaultEventParamsTask(AnalyticsCore analyticsCore, ConsentSource consentSource, long j, boolean z) {
        this.source = consentSource;
        this.timestamp = j;
        this.enabled = z;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        // The dispatcher reads the five slots in this order (owner, source, timestamp, false,
        // enabled), so they must not be reordered.
        Object[] args = new Object[5];
        AnalyticsCore analyticsCore = this.owner;
        args[0] = analyticsCore;
        ConsentSource source = this.source;
        args[1] = source;
        // Consent is updated before the follow-up call is made, so the two steps always happen in
        // that order.
        analyticsCore.updateConsent(source);

        boolean enabled = this.enabled;
        // timestamp and enabled are autoboxed to Long and Boolean when stored in the Object array.
        args[2] = timestamp;
        args[3] = false;
        args[4] = enabled;
        // The follow-up call goes through the generated dispatcher
        int first = MyProfitsViewModel$paginator$3.nextKey();
        int second = MyProfitsViewModel$paginator$3.nextKey();
        AnalyticsCore.invoke(first, args, MyProfitsViewModel$paginator$3.nextKey(), -899523369, 899523379, second, MyProfitsViewModel$paginator$3.nextKey());
    }
}
