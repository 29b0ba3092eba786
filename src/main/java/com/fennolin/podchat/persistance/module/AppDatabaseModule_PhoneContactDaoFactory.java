/*
 * Supplies a PhoneContactDao by resolving an AppDatabase from its provider and passing it to
 * AppDatabaseModule.phoneContactDao. The static create method captures the module and the
 * provider. Each get resolves the database anew and delegates to the static phoneContactDao
 * method, which rejects a null result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_PhoneContactDaoFactory implements Factory<PhoneContactDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_PhoneContactDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final PhoneContactDao get() {
        // The provider is called on every get, so repeated calls reuse a database only if that
        // provider returns the same one.
        return phoneContactDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_PhoneContactDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_PhoneContactDaoFactory(module, appDatabaseProvider);
    }

    public static PhoneContactDao phoneContactDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        PhoneContactDao result = instance.phoneContactDao(appDatabase);
        // A null DAO from the module fails right away with a NullPointerException rather than
        // being injected.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
