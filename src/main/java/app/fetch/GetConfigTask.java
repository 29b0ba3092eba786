/*
 * Fetches the long-valued test flag for the app's package from the config store. It puts the value
 * in the shared AtomicReference and notifies a thread waiting on it.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class GetConfigTask implements Runnable {

    final AtomicReference reference;
    final AnalyticsCore owner;

    GetConfigTask(AnalyticsCore analyticsCore, AtomicReference atomicReference) {
        this.reference = atomicReference;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        // The monitor must be held for notify to be legal. The finally block guarantees the
        // wake-up, so a failed lookup leaves the waiter with the reference's prior value rather
        // than blocking it.
        synchronized (atomicReference) {
            try {
                ConfigStore config = owner.context.getConfig();
                String packageName = owner.context.getAnalyticsDao().getPackageName();
                FlagKey key = DefaultKeys.LONG_TEST_FLAG;
                this.reference.set(config.getLongValue(packageName, key));
            } finally {
                this.reference.notify();
            }
        }
    }
}
