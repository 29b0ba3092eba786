package app.fetch;

public final class ApiHolder {
    private final UserAccountService client;

    @Inject
    public ApiHolder(UserAccountService userAccountService) {
        Intrinsics.o(userAccountService, "");
        this.client = userAccountService;
    }

    public static final UserAccountService getClient(ApiHolder apiHolder) {
        return apiHolder.client;
    }
}
