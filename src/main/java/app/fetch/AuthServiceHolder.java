/*
 * Holds the UserAccountService injected through the constructor and hands it out through a static
 * accessor that takes the holder as its argument.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class AuthServiceHolder {

    private final UserAccountService authService;

    @Inject
    public AuthServiceHolder(UserAccountService authService) {
        // A null service is rejected here, at construction time.
        Intrinsics.checkNotNullParameter(authService, "");
        this.authService = authService;
    }

    public static final UserAccountService getAuthService(AuthServiceHolder holder) {
        return holder.authService;
    }
}
