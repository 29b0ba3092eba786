/*
 * Holds the injected UserAccountService and exposes it through a static accessor that
 * AuthorizationFlowBuilder calls to fetch authorization.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class AuthorizationSource {
    private final UserAccountService source;

    @Inject
    public AuthorizationSource(UserAccountService userAccountService) {
        // A null service is rejected here by throwing.
        Intrinsics.checkNotNullParameter(userAccountService, "");
        this.source = userAccountService;
    }

    public static final UserAccountService getSource(AuthorizationSource authorizationSource) {
        return authorizationSource.source;
    }
}
