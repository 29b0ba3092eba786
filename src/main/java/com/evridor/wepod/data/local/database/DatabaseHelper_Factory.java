/*
 * Builds DatabaseHelper objects from two javax.inject providers. create only wraps the providers.
 * Each get call asks both providers for a value, casts the results to CoroutineScope and
 * WpdDatabase, and passes them to newInstance. A provider that yields another type fails with
 * ClassCastException at get time.
 */
package com.evridor.wepod.data.local.database;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

// Creates DatabaseHelper instances from the injected providers.
public final class DatabaseHelper_Factory implements Provider {
    private final Provider coroutineScopeProvider;

    private final Provider databaseProvider;

    public DatabaseHelper_Factory(Provider coroutineScopeProvider,
            Provider databaseProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DatabaseHelper get() {
        return newInstance((CoroutineScope) coroutineScopeProvider.get(), (WpdDatabase) databaseProvider.get());
    }

    public static DatabaseHelper_Factory create(Provider coroutineScopeProvider,
            Provider databaseProvider) {
        return new DatabaseHelper_Factory(coroutineScopeProvider, databaseProvider);
    }

    /**
     * Constructs directly from values the caller already holds, without going through any
     * provider.
     */
    public static DatabaseHelper newInstance(CoroutineScope coroutineScope, WpdDatabase database) {
        return new DatabaseHelper(coroutineScope, database);
    }
}
