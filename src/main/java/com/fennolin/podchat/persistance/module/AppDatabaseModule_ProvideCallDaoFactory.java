/*
 * Supplies a CallDao by taking an AppDatabase from its provider and passing it to
 * AppDatabaseModule.provideCallDao. The static create method stores the module and the provider.
 * Each get resolves the database and calls the static provideCallDao method, which rejects a null
 * result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.CallDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideCallDaoFactory implements Factory<CallDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_ProvideCallDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final CallDao get() {
        // The provider is asked on every get; nothing is cached in this factory.
        return provideCallDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideCallDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideCallDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Lets callers that already have an AppDatabase obtain the DAO with only the null check
     * applied.
     */
    public static CallDao provideCallDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        CallDao result = instance.provideCallDao(appDatabase);
        // Stops a null DAO with a fixed-message NullPointerException.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
