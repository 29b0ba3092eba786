package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class PageStore {
    private final UserAccountService repository;

    @Inject
    public PageStore(UserAccountService repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    public static final UserAccountService getRepository(PageStore pageStore) {
        return pageStore.repository;
    }
}
