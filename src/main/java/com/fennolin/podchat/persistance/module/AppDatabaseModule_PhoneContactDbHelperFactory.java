package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;

import fetch.Provider3;
import app.fetch.ProviderContract;

/**
 * Supplies the PhoneContactDbHelper. Unlike the DAO factories here, it reaches the database only
 * through the PhoneContactDao provider, which is asked again on every get().
 */
public final class AppDatabaseModule_PhoneContactDbHelperFactory implements ProviderContract<PhoneContactDbHelper> {
    private final AppDatabaseModule module;

    private final Provider3<PhoneContactDao> phoneContactDaoProvider;

    private AppDatabaseModule_PhoneContactDbHelperFactory(AppDatabaseModule module, Provider3<PhoneContactDao> phoneContactDaoProvider) {
        this.module = module;
        this.phoneContactDaoProvider = phoneContactDaoProvider;
    }

    @Override
    public final PhoneContactDbHelper get() {
        return phoneContactDbHelper(module, phoneContactDaoProvider.get());
    }

    public static AppDatabaseModule_PhoneContactDbHelperFactory create(AppDatabaseModule module, Provider3<PhoneContactDao> phoneContactDaoProvider) {
        return new AppDatabaseModule_PhoneContactDbHelperFactory(module, phoneContactDaoProvider);
    }

    public static PhoneContactDbHelper phoneContactDbHelper(AppDatabaseModule instance, PhoneContactDao phoneContactDao) {
        PhoneContactDbHelper result = instance.phoneContactDbHelper(phoneContactDao);
        // A null helper from the module is never returned; it fails here with a
        // NullPointerException.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
