/*
 * Holds the injected UserAccountService, rejects null at construction, and exposes the service to
 * Collector through static getFlow.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class WhiteListFlow {
    private final UserAccountService flow;

    @Inject
    public WhiteListFlow(UserAccountService flow) {
        Intrinsics.checkNotNullParameter(flow, "");
        this.flow = flow;
    }

    public static final UserAccountService getFlow(WhiteListFlow $this) {
        return $this.flow;
    }
}
