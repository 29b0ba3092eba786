/*
 * Supplies a FileDao by resolving an AppDatabase from its provider and handing it to
 * AppDatabaseModule.provideFileDao. The static create method keeps the module and the provider.
 * Each get resolves the database and delegates to the static provideFileDao method, which throws
 * on null.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.FileDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideFileDaoFactory implements Factory<FileDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_ProvideFileDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final FileDao get() {
        // Fetches the database on each call, so this factory keeps no state besides its two
        // references.
        return provideFileDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideFileDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideFileDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static path that skips the provider when the database is already available.
     */
    public static FileDao provideFileDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        FileDao result = instance.provideFileDao(appDatabase);
        // A null DAO becomes a NullPointerException here instead of being injected.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
