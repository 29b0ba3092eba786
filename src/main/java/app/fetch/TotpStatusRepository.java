/*
 * Keeps the injected account service and exposes it through a static accessor, which
 * StatusFetchJob calls to reach the service.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class TotpStatusRepository {
    private final UserAccountService source;

    @Inject
    public TotpStatusRepository(UserAccountService service) {
        Intrinsics.checkNotNullParameter(service, "");
        this.source = service;
    }

    public static final UserAccountService getSource(TotpStatusRepository repository) {
        return repository.source;
    }
}
