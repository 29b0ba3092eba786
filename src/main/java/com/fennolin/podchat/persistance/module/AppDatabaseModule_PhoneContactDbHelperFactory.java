/*
 * Supplies a PhoneContactDbHelper built by AppDatabaseModule.phoneContactDbHelper from a
 * PhoneContactDao. Unlike the DAO factories, its only input is a DAO provider, not the database.
 * The static create method stores the module and that provider. Each get fetches a DAO and passes
 * it to the static phoneContactDbHelper method, which throws if the module yields null.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_PhoneContactDbHelperFactory implements Factory<PhoneContactDbHelper> {
    private final AppDatabaseModule module;

    private final Provider<PhoneContactDao> phoneContactDaoProvider;

    private AppDatabaseModule_PhoneContactDbHelperFactory(AppDatabaseModule module, Provider<PhoneContactDao> phoneContactDaoProvider) {
        this.module = module;
        this.phoneContactDaoProvider = phoneContactDaoProvider;
    }

    @Override
    public final PhoneContactDbHelper get() {
        // The DAO is fetched before the module runs, so a failure inside the DAO provider surfaces
        // here, before any helper is built.
        return phoneContactDbHelper(module, phoneContactDaoProvider.get());
    }

    public static AppDatabaseModule_PhoneContactDbHelperFactory create(AppDatabaseModule module, Provider<PhoneContactDao> phoneContactDaoProvider) {
        return new AppDatabaseModule_PhoneContactDbHelperFactory(module, phoneContactDaoProvider);
    }

    /**
     * Static route for callers that already hold a PhoneContactDao; it skips the provider and only
     * adds the null check.
     */
    public static PhoneContactDbHelper phoneContactDbHelper(AppDatabaseModule instance, PhoneContactDao phoneContactDao) {
        PhoneContactDbHelper result = instance.phoneContactDbHelper(phoneContactDao);
        // Turns a null helper from the module into a NullPointerException with a fixed message.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
