package ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

class FirebaseDatastoreImpl private constructor(
    private val appContext: Context,
) : FirebaseDatastore {
    private object Keys {
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
        val LAST_SENT_FCM_TOKEN = stringPreferencesKey("last_sent_fcm_token")
        val IS_SUBSCRIBED_TO_FIREBASE = booleanPreferencesKey("is_subscribed_to_firebase")
    }

    companion object {
        @Volatile
        private var instance: FirebaseDatastoreImpl? = null

        fun getInstance(context: Context): FirebaseDatastoreImpl =
            synchronized(this) {
                instance ?: synchronized(this) {
                    // Stores the application context, so an Activity passed in is not kept alive
                    // by the cached singleton.
                    instance ?: FirebaseDatastoreImpl(context.applicationContext).also { instance = it }
                }
            }

        /**
         * Only drops the cached instance; stored values stay, and the next getInstance builds a
         * new wrapper.
         */
        fun clearInstance() {
            instance = null
        }
    }


    /**
     * Emits "" until a token is saved.
     */
    override val fcmToken: Flow<String> =
        appContext.getFirebaseDatastore().data.map { it[Keys.FCM_TOKEN].orEmpty() }


    override val lastSentFcmToken: Flow<String> =
        appContext.getFirebaseDatastore().data.map { it[Keys.LAST_SENT_FCM_TOKEN].orEmpty() }

    /**
     * A flag that was never written reads as false.
     */
    override val isSubscribedToFirebase: Flow<Boolean> =
        appContext.getFirebaseDatastore().data.map { it[Keys.IS_SUBSCRIBED_TO_FIREBASE] ?: false }


    override suspend fun saveFcmToken(fcmToken: String) {
        appContext.getFirebaseDatastore().edit { it[Keys.FCM_TOKEN] = fcmToken }
    }

    override suspend fun saveLastSentFcmToken(fcmToken: String) {
        appContext.getFirebaseDatastore().edit { it[Keys.LAST_SENT_FCM_TOKEN] = fcmToken }
    }

    override suspend fun saveSubscribedToFirebase(isSubscribed: Boolean) {
        appContext.getFirebaseDatastore().edit { it[Keys.IS_SUBSCRIBED_TO_FIREBASE] = isSubscribed }
    }



    /**
     * Removes every key in this store, so the token flows emit "" and the subscription flag emits
     * false.
     */
    override suspend fun clearData() {
        appContext.getFirebaseDatastore().edit { it.clear() }
    }
}

private val Context.firebaseDatastore: DataStore<Preferences> by preferencesDataStore("push_sdk_firebase_datastore")

internal fun Context.getFirebaseDatastore(): DataStore<Preferences> = firebaseDatastore
