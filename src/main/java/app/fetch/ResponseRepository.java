/*
 * Holds the injected UserAccountService and exposes it through a static accessor that
 * FetchFlowLambda calls for the fetch step.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class ResponseRepository {

    private final UserAccountService source;

    @Inject
    public ResponseRepository(UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserAccountService getSource(ResponseRepository $this) {
        return $this.source;
    }
}
