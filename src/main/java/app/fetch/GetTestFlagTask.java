/*
 * Looks up the double-valued test flag for the app's package and places it in a shared
 * AtomicReference. It then notifies a thread blocked on that reference.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class GetTestFlagTask implements Runnable {

    final AtomicReference reference;
    final AnalyticsCore owner;

    GetTestFlagTask(AnalyticsCore analyticsCore, AtomicReference atomicReference) {
        this.reference = atomicReference;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        // Synchronizing on the reference makes the notify call legal. The finally block wakes the
        // waiter even when getDoubleValue throws, and the old value then remains.
        synchronized (atomicReference) {
            try {
                ConfigStore config = owner.context.getConfig();
                String packageName = owner.context.getAnalyticsDao().getPackageName();
                FlagKey key = DefaultKeys.DOUBLE_TEST_FLAG;
                this.reference.set(config.getDoubleValue(packageName, key));
            } finally {
                this.reference.notify();
            }
        }
    }
}
