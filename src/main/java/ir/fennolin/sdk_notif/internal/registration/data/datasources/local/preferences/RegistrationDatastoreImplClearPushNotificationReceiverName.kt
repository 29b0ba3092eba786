package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Removes the stored push notification receiver name.
 */
internal suspend fun DataStore<Preferences>.clearPushNotificationReceiverName() = edit { preferences ->
    preferences.remove(RegistrationDatastoreImpl.Keys.PUSH_NOTIFICATION_RECEIVER_NAME)
}
