package ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import app.fetch.JsonNull

import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal class NotificationDatastoreImpl private constructor(
    private val appContext: Context
) : NotificationDatastore {

    companion object {
        @Volatile
        private var INSTANCE: NotificationDatastoreImpl? = null

        @Synchronized
        fun getInstance(context: Context): NotificationDatastoreImpl {
            return INSTANCE ?: synchronized(this) {
                // Holds the application context so a passed Activity is not kept alive by the
                // singleton.
                INSTANCE ?: NotificationDatastoreImpl(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }

        /**
         * Only drops the cached instance; stored preferences stay, and the next getInstance builds
         * a new object.
         */
        fun clearInstance() {
            INSTANCE = null
        }
    }


    private object Keys {
        val LATEST_NOTIFICATION = stringPreferencesKey("push_notification")
    }


    override val latestNotification: Flow<PushNotificationPersistenceModel?> = getNotificationDataStore(appContext).data
        .map { prefs ->
            val json = prefs[Keys.LATEST_NOTIFICATION]
            // A missing key yields null. A stored "null" also parses to null through Gson.
            json?.let{ PushSdkInjector.injectGson().fromJson(it, PushNotificationPersistenceModel::class.java)}
        }

    override suspend fun saveLatestNotification(notification: PushNotificationPersistenceModel?) {
        val gson = PushSdkInjector.injectGson()
        // Saving null writes the JSON "null", so the key stays present but reads back as null. The
        // runtime class is passed so subclass fields are serialized.
        val jsonString = if (notification == null) gson.toJson(JsonNull.INSTANCE) else gson.toJson(notification, notification::class.java)

        getNotificationDataStore(appContext).edit { prefs ->
            prefs[Keys.LATEST_NOTIFICATION] = jsonString
        }
    }


    /**
     * Removes every key in this store, not only the latest notification.
     */
    override suspend fun clearDatastore() {
        getNotificationDataStore(appContext).edit { prefs ->
            prefs.clear()
        }
    }
}

private val Context.notificationDataStore: DataStore<Preferences> by preferencesDataStore("push_sdk_notification_datastore")

internal fun getNotificationDataStore(context: Context): DataStore<Preferences> = context.notificationDataStore
