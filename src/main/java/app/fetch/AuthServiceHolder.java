package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class AuthServiceHolder {

    private final UserAccountService authService;

    @SerializedField
    public AuthServiceHolder(UserAccountService authService) {
        Intrinsics.checkNotNullParameter(authService, "");
        this.authService = authService;
    }

    public static final UserAccountService getAuthService(AuthServiceHolder holder) {
        return holder.authService;
    }
}
