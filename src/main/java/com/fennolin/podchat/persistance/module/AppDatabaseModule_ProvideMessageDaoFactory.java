/*
 * Supplies a MessageDao by taking an AppDatabase from its provider and passing it to
 * AppDatabaseModule.provideMessageDao. The static create method records the module and the
 * provider. Each get resolves the database and delegates to the static provideMessageDao method,
 * which refuses a null result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.MessageDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_ProvideMessageDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final MessageDao get() {
        // The database provider is queried anew on every get; the factory itself caches nothing.
        return provideMessageDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideMessageDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideMessageDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Usable directly with an existing database; it adds only the null check to the module call.
     */
    public static MessageDao provideMessageDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        MessageDao result = instance.provideMessageDao(appDatabase);
        // Rejects a null DAO with a NullPointerException, so callers of get can rely on a non-null
        // value.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
