package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class TotpStatusRepository {
    private final UserAccountService source;

    @SerializedField
    public TotpStatusRepository(UserAccountService service) {
        Intrinsics.checkNotNullParameter(service, "");
        this.source = service;
    }

    public static final UserAccountService getSource(TotpStatusRepository repository) {
        return repository.source;
    }
}
