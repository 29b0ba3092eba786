package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Deletes the stored registration configuration.
 */
internal suspend fun DataStore<Preferences>.clearRegistrationConfig() = edit { preferences ->
    preferences.remove(RegistrationDatastoreImpl.Keys.REGISTRATION_CONFIG)

}
