/*
 * Holds the injected UserAccountService, rejecting null at construction, and exposes it through a
 * static accessor that FetchCoroutine uses to run its fetch.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class ResponseFetcher {
    private final UserAccountService source;

    @Inject
    public ResponseFetcher(final UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserAccountService getSource(final ResponseFetcher responseFetcher) {
        return responseFetcher.source;
    }
}
