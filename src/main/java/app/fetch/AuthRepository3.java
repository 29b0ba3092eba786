/*
 * Holds the account service injected at construction, rejecting null, and exposes it to the
 * authorization fetcher through the static getService accessor.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class AuthRepository3 {

    private final UserAccountService service;

    @Inject
    public AuthRepository3(UserAccountService service) {
        Intrinsics.checkNotNullParameter(service, "");
        this.service = service;
    }

    public static final UserAccountService getService(AuthRepository3 repository) {
        return repository.service;
    }
}
