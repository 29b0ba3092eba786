/*
 * Supplies the AppDatabase by calling AppDatabaseModule.provideAppDatabase, which takes no other
 * dependency. The static create method stores only the module. Each get delegates to the static
 * provideAppDatabase method, which rejects a null result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;

import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
    private final AppDatabaseModule module;

    private AppDatabaseModule_ProvideAppDatabaseFactory(AppDatabaseModule module) {
        this.module = module;
    }

    @Override
    public final AppDatabase get() {
        // Calls the module on every get; this factory caches nothing, so any reuse of one database
        // depends on the module method.
        return provideAppDatabase(module);
    }

    public static AppDatabaseModule_ProvideAppDatabaseFactory create(AppDatabaseModule module) {
        return new AppDatabaseModule_ProvideAppDatabaseFactory(module);
    }

    public static AppDatabase provideAppDatabase(AppDatabaseModule instance) {
        AppDatabase result = instance.provideAppDatabase();
        // A null database fails here instead of reaching the DAO factories that depend on it.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
