/*
 * Supplies a MutualGroupDao by resolving an AppDatabase from its provider and handing it to
 * AppDatabaseModule.provideMutualGroupDao. The static create method stores the module and the
 * provider. Each get resolves the database and calls the static provideMutualGroupDao method,
 * which throws if the module returns null.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.MutualGroupDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideMutualGroupDaoFactory implements Factory<MutualGroupDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_ProvideMutualGroupDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final MutualGroupDao get() {
        // Resolves the database on every call, so whether the same database is reused depends on
        // the provider.
        return provideMutualGroupDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideMutualGroupDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideMutualGroupDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static route for callers that already hold an AppDatabase, bypassing the provider.
     */
    public static MutualGroupDao provideMutualGroupDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        MutualGroupDao result = instance.provideMutualGroupDao(appDatabase);
        // A null from the module fails here with a fixed-message NullPointerException rather than
        // propagating.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
