package app.fetch;

import com.evridor.core.data.local.database.WpdDatabase;

public final class CacheDaoFactory implements ProviderContract<StoryCacheDao> {

    private Provider3<WpdDatabase> databaseProvider;

    /**
     * Returns the StoryCacheDao that DatabaseModule builds from this database; null is turned into
     * an immediate NullPointerException.
     */
    public static StoryCacheDao provideCacheDao(WpdDatabase wpdDatabase) {
        StoryCacheDao createStoryCacheDao = DatabaseModule.INSTANCE.createStoryCacheDao(wpdDatabase);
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
