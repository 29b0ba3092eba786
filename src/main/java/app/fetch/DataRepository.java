/*
 * Holds the injected UserAccountService and exposes it through a static accessor, which the fetch
 * coroutine uses to reach the service.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class interact with service
 */

public final class DataRepository {

    private final UserAccountService service;

    @Inject
    public DataRepository(UserAccountService service) {
        // Rejects a null service when the repository is built, so getService returns the instance
        // injected here.
        Intrinsics.checkNotNullParameter(
                service,
                "");
        this.service = service;
    }

    public static final UserAccountService getService(
            DataRepository repository) {
        return repository.service;
    }
}
