package app.fetch;

public final class SignUpController {
    private final UserAccountService service;

    @InjectConstructor
    public SignUpController(UserAccountService service) {
        ParameterChecks.checkNotNull(service, "");
        this.service = service;
    }

    public static final UserAccountService getService(SignUpController controller) {
        return controller.service;
    }
}
