/*
 * Holds the UserDataDao given by injection and exposes it through a static accessor that
 * FetchPageJob uses to request and observe data.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class PageRepository {
    private final UserDataDao source;

    @Inject
    public PageRepository(UserDataDao userDataDao) {
        // Rejects a null data source at construction, so getSource never returns null.
        Intrinsics.checkNotNullParameter(userDataDao, "");
        this.source = userDataDao;
    }

    public static final UserDataDao getSource(PageRepository pageRepository) {
        return pageRepository.source;
    }
}
