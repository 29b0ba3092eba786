package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Saves client ID.
 */
internal suspend fun DataStore<Preferences>.saveClientId(clientId: Long) = edit { preferences ->
    preferences[RegistrationDatastoreImpl.Keys.CLIENT_ID] = clientId
}
