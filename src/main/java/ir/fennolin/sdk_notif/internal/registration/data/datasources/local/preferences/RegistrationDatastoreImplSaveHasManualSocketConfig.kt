package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Stores whether the socket config was set manually.
 */
internal suspend fun DataStore<Preferences>.saveHasManualSocketConfig(hasManualConfig: Boolean) = edit { preferences ->
    preferences[RegistrationDatastoreImpl.Keys.HAS_MANUAL_SOCKET_CONFIG] = hasManualConfig
}
