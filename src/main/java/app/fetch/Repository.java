/*
 * Holds the injected UserAccountService and hands it out through a static getter that
 * FetchContinuation calls.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class Repository {
    private final UserAccountService source;

    @Inject
    public Repository(UserAccountService source) {
        // Rejects a null service at construction.
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }
    
    public static final UserAccountService getSource(Repository repository) {
        return repository.source;
    }
    
}
