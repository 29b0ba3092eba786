/*
 * Holds the UserDataDao given through constructor injection, rejects null, and exposes it through
 * a static accessor that CollectAndEmit uses.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class DataHolder {
    private final UserDataDao source;

    @Inject
    public DataHolder(UserDataDao userDataDao) {
        Intrinsics.checkNotNullParameter(userDataDao, "");
        this.source = userDataDao;
    }

    public static final UserDataDao getSource(DataHolder dataHolder) {
        return dataHolder.source;
    }
}
