/*
 * Holds a UserAccountService given through constructor injection, rejects a null one at
 * construction, and hands it out through a static accessor that LoadDataJob calls to reach the
 * service.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {
    private final UserAccountService client;

    @Inject
    public ApiHolder(UserAccountService userAccountService) {
        Intrinsics.checkNotNullParameter(userAccountService, "");
        this.client = userAccountService;
    }

    public static final UserAccountService getClient(ApiHolder apiHolder) {
        return apiHolder.client;
    }
}
