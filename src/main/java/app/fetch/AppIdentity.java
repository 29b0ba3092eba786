/*
 * Holds an injected, non-null host object and exposes a fixed platform identifier string through a
 * static accessor.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class AppIdentity {
    public final Object host;

    public static String getPlatformId() {
        return "wepod.android";
    }

    @Inject
    public AppIdentity(Object host) {
        Intrinsics.checkNotNullParameter(host, "");
        this.host = host;

    }

}
