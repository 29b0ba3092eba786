package ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Datastore interface for Firebase-related operations
 */
interface FirebaseDatastore {

    /** The current FCM token in persistent storage. */
    val fcmToken: Flow<String>

    /** Persists the FCM token to storage. */
    suspend fun saveFcmToken(fcmToken: String)

    /** The last FCM token that was sent. */
    val lastSentFcmToken: Flow<String>

    /** Persists the last sent FCM token to storage. */
    suspend fun saveLastSentFcmToken(fcmToken: String)

    /** Whether the client is subscribed to Firebase. */
    val isSubscribedToFirebase: Flow<Boolean>

    /** Persists the Firebase subscription status. */
    suspend fun saveSubscribedToFirebase(isSubscribed: Boolean)

    /** Clears all Firebase-related datastore entries. */
    suspend fun clearData()
}
