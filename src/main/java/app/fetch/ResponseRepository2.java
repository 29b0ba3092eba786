/*
 * Wraps an injected UserAccountService and exposes it through a static accessor that FetchFlow
 * calls before loading.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseRepository2 {

    private final UserAccountService repository;

    @Inject
    public ResponseRepository2(UserAccountService repository) {
        // Rejects a null service at construction.
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    // Accessor used by FetchFlow to reach the wrapped service.
    public static final UserAccountService getRepository(ResponseRepository2 owner) {
        return owner.repository;
    }
}
