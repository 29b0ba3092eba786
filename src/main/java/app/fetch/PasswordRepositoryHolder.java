package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRepositoryHolder {
    private final UserAccountService repository;

    @InjectConstructor
    public PasswordRepositoryHolder(UserAccountService userAccountService) {
        Intrinsics.checkNotNullParameter(userAccountService, "");
        this.repository = userAccountService;
    }

    public static final UserAccountService getRepository(PasswordRepositoryHolder passwordRepositoryHolder) {
        return passwordRepositoryHolder.repository;
    }
}
