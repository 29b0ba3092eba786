/*
 * Holds the injected UserAccountService, and its static accessor hands that service to
 * AuthorizationFetcher, which calls authorize on it.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository2 {

    private final UserAccountService api;

    @Inject
    public AuthRepository2(UserAccountService api) {

        Intrinsics.checkNotNullParameter(api, "");

        this.api = api;

    }

    public static final UserAccountService access$getApi(AuthRepository2 repository) {
        return repository.api;
    }

}
