/*
 * Holds the UserAccountService injected through its constructor and hands it to FetchFlow through
 * a static accessor.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {

    private final UserAccountService service;

    @Inject
    public RepositoryHolder(UserAccountService service) {
        Intrinsics.checkNotNullParameter(service, "");
        this.service = service;
    }

    public static final UserAccountService getService(RepositoryHolder holder) {
        return holder.service;
    }
}
