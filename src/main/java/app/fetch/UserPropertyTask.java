/*
 * Defers a user-property fetch on the service client, passing the shared AtomicReference, null,
 * the stored name and value, and the overwrite flag.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class UserPropertyTask implements Runnable {

    final AtomicReference reference;
    final String name;
    final String value;
    final boolean overwrite;
    final AnalyticsCore owner;

    UserPropertyTask(AnalyticsCore analyticsCore, AtomicReference atomicReference, String str, String str2, String str3, boolean z) {
        this.reference = atomicReference;
        this.name = str2;
        this.value = str3;
        this.overwrite = z;

        this.owner = Objects.requireNonNull(analyticsCore);
    }

    @Override
    public final void run() {
        String name = this.name;
        String value = this.value;
        boolean overwrite = this.overwrite;
        McLibTrafficEntry client = this.owner.context.getServiceClient();
        // The reference goes straight to the client. This task does no locking or notifying on it,
        // so any waiting must be arranged by the client.
        client.fetchUserProperties(this.reference, null, name, value, overwrite);
    }
}
