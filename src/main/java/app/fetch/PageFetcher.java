/*
 * Holds the UserDataDao injected through the constructor and exposes it through a static accessor
 * that the session-update coroutine calls.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class PageFetcher {

    private final UserDataDao api;

    @Inject
    public PageFetcher(UserDataDao userDataDao) {
        Intrinsics.checkNotNullParameter(userDataDao, "");
        this.api = userDataDao;
    }

    public static final UserDataDao getApi(PageFetcher pageFetcher) {
        return pageFetcher.api;
    }
}
