/*
 * Supplies an AssistantDao by resolving an AppDatabase from its provider and handing it to
 * AppDatabaseModule.provideAssistantDao. The static create method captures the module and the
 * provider. Each get resolves the database and delegates to the static provideAssistantDao method,
 * which refuses null.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.AssistantDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideAssistantDaoFactory implements Factory<AssistantDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_ProvideAssistantDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final AssistantDao get() {
        // Resolves the database on each call, so this factory holds no DAO between calls.
        return provideAssistantDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideAssistantDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideAssistantDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static form for callers that already have the database; it bypasses the provider.
     */
    public static AssistantDao provideAssistantDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        AssistantDao result = instance.provideAssistantDao(appDatabase);
        // Null from the module is turned into a NullPointerException, so get never yields null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
