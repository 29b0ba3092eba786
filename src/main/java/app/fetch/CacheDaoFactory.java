/*
 * Gets the StoryCacheDao for a WpdDatabase through DatabaseModule's shared INSTANCE and refuses to
 * hand out null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.core.data.local.database.WpdDatabase;

public final class CacheDaoFactory implements Factory<StoryCacheDao> {

    private Provider<WpdDatabase> databaseProvider;

    public static StoryCacheDao provideCacheDao(WpdDatabase wpdDatabase) {
        StoryCacheDao createStoryCacheDao = DatabaseModule.INSTANCE.createStoryCacheDao(wpdDatabase);
        // A null DAO becomes an immediate NullPointerException with the @Provides message instead
        // of being returned.
        if (createStoryCacheDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createStoryCacheDao;
    }

    @Override
    public final StoryCacheDao get() {
        throw null;
    }
}
