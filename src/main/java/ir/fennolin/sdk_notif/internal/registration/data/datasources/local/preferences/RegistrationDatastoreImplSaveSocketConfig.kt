package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Stores the given socket config JSON.
 */
internal suspend fun DataStore<Preferences>.saveSocketConfig(jsonString: String) = edit { preferences ->
    preferences[RegistrationDatastoreImpl.Keys.SOCKET_CONFIG] = jsonString
}
