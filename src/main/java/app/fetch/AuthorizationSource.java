package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationSource {
    private final UserAccountService source;

    @SerializedField
    public AuthorizationSource(UserAccountService userAccountService) {
        Intrinsics.checkNotNullParameter(userAccountService, "");
        this.source = userAccountService;
    }

    public static final UserAccountService getSource(AuthorizationSource authorizationSource) {
        return authorizationSource.source;
    }
}
