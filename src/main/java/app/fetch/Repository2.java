/*
 * Holds the injected UserAccountService and exposes it to the fetch lambda through a static
 * accessor.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class Repository2 {
    private final UserAccountService source;

    @Inject
    public Repository2(UserAccountService userAccountService) {
        // Rejects a null service at construction.
        Intrinsics.checkNotNullParameter(userAccountService, "");
        this.source = userAccountService;
    }

    public static final UserAccountService getSource(Repository2 $this) {
        return $this.source;
    }
}
