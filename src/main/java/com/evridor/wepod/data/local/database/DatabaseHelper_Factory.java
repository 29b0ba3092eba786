package com.evridor.wepod.data.local.database;

import inject.InstanceProvider;

import kotlinx.coroutines.CoroutineScope;

// Creates DatabaseHelper instances from the injected providers.
public final class DatabaseHelper_Factory implements InstanceProvider {
    private final InstanceProvider coroutineScopeProvider;

    private final InstanceProvider databaseProvider;

    public DatabaseHelper_Factory(InstanceProvider coroutineScopeProvider,
            InstanceProvider databaseProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DatabaseHelper get() {
        // Each get builds a new DatabaseHelper. A provider yielding another type fails here with
        // ClassCastException.
        return newInstance((CoroutineScope) coroutineScopeProvider.get(), (WpdDatabase) databaseProvider.get());
    }

    public static DatabaseHelper_Factory create(InstanceProvider coroutineScopeProvider,
            InstanceProvider databaseProvider) {
        return new DatabaseHelper_Factory(coroutineScopeProvider, databaseProvider);
    }

    /**
     * Builds the helper directly from already resolved dependencies, without providers.
     */
    public static DatabaseHelper newInstance(CoroutineScope coroutineScope, WpdDatabase database) {
        return new DatabaseHelper(coroutineScope, database);
    }
}
