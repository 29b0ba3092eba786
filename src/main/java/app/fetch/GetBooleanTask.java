/*
 * Looks up the boolean test flag for the app's package and publishes it through a shared
 * AtomicReference. It then wakes any thread waiting on that reference.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class GetBooleanTask implements Runnable {

    final AtomicReference reference;
    final AnalyticsCore owner;

    GetBooleanTask(AnalyticsCore analyticsCore, AtomicReference atomicReference) {
        this.reference = atomicReference;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        // notify needs this lock on the same object. Because of the finally block, a waiter is
        // woken even when getBooleanValue throws, with the reference left unchanged.
        synchronized (atomicReference) {
            try {
                ConfigStore config = owner.context.getConfig();
                String packageName = owner.context.getAnalyticsDao().getPackageName();
                FlagKey key = DefaultKeys.BOOLEAN_TEST_FLAG;
                this.reference.set(config.getBooleanValue(packageName, key));
            } finally {
                this.reference.notify();
            }
        }
    }
}
