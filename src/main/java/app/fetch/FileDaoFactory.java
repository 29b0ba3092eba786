/*
 * Gets a UserDataDao for a WpdDatabase from DatabaseModule.createUserDataDao on the shared
 * INSTANCE, and rejects a null result.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.core.data.local.database.WpdDatabase;

public final class FileDaoFactory implements Factory<UserDataDao> {

    private Provider<WpdDatabase> databaseProvider;

    public static UserDataDao provideFileDao(WpdDatabase wpdDatabase) {
        UserDataDao createUserDataDao = DatabaseModule.INSTANCE.createUserDataDao(wpdDatabase);
        // Null becomes a NullPointerException with the @Provides message; a non-null DAO is
        // returned unchanged.
        if (createUserDataDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createUserDataDao;
    }

    @Override
    public final UserDataDao get() {
        throw null;
    }
}
