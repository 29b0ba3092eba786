/*
 * Supplies a ReactionDao by taking an AppDatabase from its provider and passing it to
 * AppDatabaseModule.provideReactionDao. The static create method captures the module and the
 * provider. Each get resolves the database and delegates to the static provideReactionDao method,
 * which rejects a null result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.ReactionDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideReactionDaoFactory implements Factory<ReactionDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_ProvideReactionDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final ReactionDao get() {
        // The provider is consulted on each get; this factory holds no DAO between calls.
        return provideReactionDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideReactionDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideReactionDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static form for callers with a database already in hand; it adds only the null check.
     */
    public static ReactionDao provideReactionDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        ReactionDao result = instance.provideReactionDao(appDatabase);
        // Turns a null DAO into a NullPointerException, so get never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
