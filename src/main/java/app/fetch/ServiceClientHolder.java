/*
 * Wraps one ClubFaqApi received through constructor injection and rejects a null client at
 * construction. The client is reachable only through the static getClient accessor.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class ServiceClientHolder {
    private final ClubFaqApi client;

    @Inject
    public ServiceClientHolder(ClubFaqApi client) {
        Intrinsics.checkNotNullParameter(client, "");
        this.client = client;
    }

    public static final ClubFaqApi getClient(ServiceClientHolder holder) {
        return holder.client;
    }
}
