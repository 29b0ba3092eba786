package app.fetch;

public final class AuthRepository {
    private final AuthApi api;

    @uow
    public AuthRepository(AuthApi api) {
        uwz.o(api, "");
        this.api = api;
    }

    public static final AuthApi getApi(AuthRepository repository) {
        return repository.api;
    }
}
