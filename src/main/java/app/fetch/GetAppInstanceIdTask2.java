/*
 * Reads the string test flag for the app's package from the config store. It stores the value in a
 * shared AtomicReference and wakes a thread waiting on that same reference.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class GetAppInstanceIdTask2 implements Runnable {

    final AtomicReference reference;
    final AnalyticsCore owner;

    GetAppInstanceIdTask2(AnalyticsCore analyticsCore, AtomicReference atomicReference) {
        this.reference = atomicReference;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        // Holding the reference's monitor is required for notify; without it, notify throws
        // IllegalMonitorStateException. The finally block wakes the waiter even if the lookup
        // throws, and the reference then keeps its earlier value.
        synchronized (atomicReference) {
            try {
                ConfigStore config = owner.context.getConfig();
                String packageName = owner.context.getAnalyticsDao().getPackageName();
                FlagKey key = DefaultKeys.STRING_TEST_FLAG;
                this.reference.set(config.getStringValue(packageName, key));
            } finally {
                this.reference.notify();
            }
        }
    }
}
