/*
 * Persists a background service config JSON string in the preferences DataStore.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Overwrites any earlier value without parsing it; edit suspends until persisted and returns the
 * updated Preferences.
 */
internal suspend fun DataStore<Preferences>.saveBackgroundServiceConfig(jsonString: String) =
    edit { preferences ->
        preferences[RegistrationDatastoreImpl.Keys.BACKGROUND_SERVICE_CONFIG] = jsonString
    }
