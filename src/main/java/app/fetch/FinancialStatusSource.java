/*
 * Stores the injected UserAccountService after a null check and exposes it through a static
 * accessor, which FetchFinancialStatus uses to reach the repository.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class FinancialStatusSource {
    private final UserAccountService repository;

    @Inject
    public FinancialStatusSource(UserAccountService repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    public static final UserAccountService getRepository(FinancialStatusSource source) {
        return source.repository;
    }
}
