/*
 * Reads the integer test flag for the app's package through a dispatcher lookup. It stores the
 * result in a shared AtomicReference and wakes a thread waiting on it, following the same
 * lock-set-notify pattern as the other flag getters.
 */
package app.fetch;

import com.evridor.feature.chat.core.presentation.screens.bot.starter.BotStarterScreenKt$$ExternalSyntheticLambda14;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class GetIntTask implements Runnable {

    final AtomicReference reference;
    final AnalyticsCore owner;

    GetIntTask(AnalyticsCore analyticsCore, AtomicReference atomicReference) {
        this.reference = atomicReference;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        synchronized (atomicReference) {
            try {
                // The dispatcher receives the store, the package name and the flag key as one
                // array, in that order, so the slots must not be reordered.
                Object[] args = new Object[3];
                ConfigStore config = owner.context.getConfig();
                String packageName = owner.context.getAnalyticsDao().getPackageName();
                FlagKey key = DefaultKeys.INT_TEST_FLAG;
                args[0] = config;
                args[1] = packageName;
                args[2] = key;

                // The integer flag is read through the generated dispatcher
                int seed = BotStarterScreenKt$$ExternalSyntheticLambda14.nextSeed();
                // The result is cast to Integer and unboxed, so a null or non-Integer result
                // throws here. The finally block still notifies, and the reference keeps whatever
                // it held before.
                this.reference.set(((Integer) FlagLookup.invoke(args, BotStarterScreenKt$$ExternalSyntheticLambda14.nextSeed(), -439921428,
                        BotStarterScreenKt$$ExternalSyntheticLambda14.nextSeed(), seed,
                        BotStarterScreenKt$$ExternalSyntheticLambda14.nextSeed(), 439921431)).intValue());
            } finally {
                this.reference.notify();
            }
        }
    }
}
