/*
 * Holds the UserAccountService supplied by injection and exposes it through a static accessor that
 * FetchUserGroups calls.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class UserGroupRepository {

    private final UserAccountService source;

    @Inject
    public UserGroupRepository(UserAccountService source) {
        // A null service is rejected at construction.
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserAccountService getSource(UserGroupRepository repository) {
        return repository.source;
    }
}
