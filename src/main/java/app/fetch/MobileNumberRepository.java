/*
 * Holds the injected account service, which the mobile-number change coroutine reads through the
 * static getService accessor.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberRepository {
    private final UserAccountService service;

    @Inject
    public MobileNumberRepository(UserAccountService service) {
        Intrinsics.checkNotNullParameter(service, "");
        this.service = service;
    }

    // Accessor for the 'service' field
    public static final UserAccountService getService(MobileNumberRepository repository) {
        return repository.service;
    }
}
