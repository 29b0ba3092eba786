package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class Repository {
    private final UserAccountService source;

    @SerializedField
    public Repository(UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }
    
    public static final UserAccountService getSource(Repository repository) {
        return repository.source;
    }
    
}
