package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpController {
    private final UserAccountService service;

    @InjectConstructor
    public SignUpController(UserAccountService service) {
        Intrinsics.checkNotNull(service, "");
        this.service = service;
    }

    public static final UserAccountService getService(SignUpController controller) {
        return controller.service;
    }
}
