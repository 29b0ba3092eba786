/*
 * Holds the AuthApi injected through the constructor and exposes it to other classes through the
 * static getApi accessor.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository {
    private final AuthApi api;

    @Inject
    public AuthRepository(AuthApi api) {
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    public static final AuthApi getApi(AuthRepository repository) {
        return repository.api;
    }
}
