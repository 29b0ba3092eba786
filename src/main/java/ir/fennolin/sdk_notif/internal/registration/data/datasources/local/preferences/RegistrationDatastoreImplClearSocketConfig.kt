package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Removes the stored socket config.
 */
internal suspend fun DataStore<Preferences>.clearSocketConfig() = edit { preferences ->
    preferences.remove(RegistrationDatastoreImpl.Keys.SOCKET_CONFIG)
}
