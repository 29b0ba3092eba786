/*
 * Supplies a MessageQueueDao by taking an AppDatabase from its provider and passing it to
 * AppDatabaseModule.messageQueueDao. The static create method stores the module and the provider.
 * Each get resolves the database first, then calls the static messageQueueDao method, which
 * refuses a null result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_MessageQueueDaoFactory implements Factory<MessageQueueDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    private AppDatabaseModule_MessageQueueDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final MessageQueueDao get() {
        // The database provider is consulted on every call; this factory keeps no DAO of its own
        // between calls.
        return messageQueueDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_MessageQueueDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_MessageQueueDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static path for callers that already hold an AppDatabase, skipping the provider entirely.
     */
    public static MessageQueueDao messageQueueDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        MessageQueueDao result = instance.messageQueueDao(appDatabase);
        // A null from the module becomes a NullPointerException here, so get never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
