/*
 * Gets the ContactCacheDao for a WpdDatabase through DatabaseModule's shared INSTANCE and returns
 * it only when it is non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.core.data.local.database.WpdDatabase;

public final class ContactDaoFactory implements Factory<ContactCacheDao> {

    private Provider<WpdDatabase> databaseProvider;

    public static ContactCacheDao provideContactDao(WpdDatabase wpdDatabase) {
        ContactCacheDao createContactCacheDao = DatabaseModule.INSTANCE.createContactCacheDao(wpdDatabase);
        // On null the method throws NullPointerException with the @Provides message, so a missing
        // DAO shows up at lookup time.
        if (createContactCacheDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createContactCacheDao;
    }

    @Override
    public final ContactCacheDao get() {
        throw null;
    }
}
