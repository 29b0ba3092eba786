/*
 * Keeps the injected UserAccountService and hands it to ChangePasswordCollector through a static
 * accessor.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class PasswordRepositoryHolder {
    private final UserAccountService repository;

    @Inject
    public PasswordRepositoryHolder(UserAccountService userAccountService) {
        // Rejects a null service at construction time.
        Intrinsics.checkNotNullParameter(userAccountService, "");
        this.repository = userAccountService;
    }

    public static final UserAccountService getRepository(PasswordRepositoryHolder passwordRepositoryHolder) {
        return passwordRepositoryHolder.repository;
    }
}
