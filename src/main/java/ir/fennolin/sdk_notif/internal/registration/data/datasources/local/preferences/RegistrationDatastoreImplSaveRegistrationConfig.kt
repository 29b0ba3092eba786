package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Saves the registration configuration JSON to storage.
 */
internal suspend fun DataStore<Preferences>.saveRegistrationConfig(jsonString: String) =
    edit { preferences ->
        preferences[RegistrationDatastoreImpl.Keys.REGISTRATION_CONFIG] = jsonString
    }
