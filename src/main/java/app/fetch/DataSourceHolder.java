/*
 * Holds the UserDataDao supplied by injection and exposes it through a static getter, which
 * FetchCoroutine uses to clear user data.
 */
package app.fetch;

import javax.inject.Inject;

public final class DataSourceHolder {

    private final UserDataDao source;

    @Inject
    public DataSourceHolder(UserDataDao userDataDao) {
        this.source = userDataDao;
    }

    public static final UserDataDao getSource(DataSourceHolder dataSourceHolder) {
        return dataSourceHolder.source;
    }
}
