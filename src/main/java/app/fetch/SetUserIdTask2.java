/*
 * Defers a property fetch on the service client, passing the shared AtomicReference, null, and the
 * stored name and value.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class SetUserIdTask2 implements Runnable {

    final AtomicReference reference;
    final String name;
    final String value;
    final AnalyticsCore owner;

    SetUserIdTask2(AnalyticsCore analyticsCore, AtomicReference atomicReference, String str, String str2, String str3) {
        this.reference = atomicReference;
        this.name = str2;
        this.value = str3;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        final String name = this.name;
        final String value = this.value;
        McLibTrafficEntry client = this.owner.context.getServiceClient();
        final AtomicReference atomicReference = this.reference;
        // The reference is handed on to the client. Unlike the flag-getter tasks, this task
        // neither waits on it nor notifies it.
        client.fetchProperties(atomicReference, null, name, value);
    }
}
