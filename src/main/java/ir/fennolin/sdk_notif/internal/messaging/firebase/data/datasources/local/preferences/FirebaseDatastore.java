package ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Datastore interface for Firebase-related operations
 */
public interface FirebaseDatastore {

    /**
     * Retrieves the current FCM token from persistent storage.
     *
     * @return A [Flow] that emits the FCM token.
     */
    Flow<String> getFcmToken();

    /**
     * Persists the FCM token to storage.
     *
     * @param token The FCM token to save.
     */
    Object saveFcmToken(String token, Continuation<? super Unit> continuation);

    /**
     * Retrieves the last FCM token that was sent.
     *
     * @return A [Flow] that emits the last sent FCM token.
     */
    Flow<String> getLastSentFcmToken();

    /**
     * Persists the last sent FCM token to storage.
     *
     * @param token The FCM token that was sent.
     */
    Object saveLastSentFcmToken(String token, Continuation<? super Unit> continuation);

    /**
     * Checks if the client is subscribed to Firebase.
     *
     * @return A [Flow] that emits the subscription status (true/false).
     */
    Flow<Boolean> isSubscribedToFirebase();

    /**
     * Persists the Firebase subscription status.
     *
     * @param subscribed True if subscribed to Firebase, false otherwise.
     */
    Object saveSubscribedToFirebase(boolean subscribed, Continuation<? super Unit> continuation);

    /**
     * Clears all Firebase-related datastore entries.
     */
    Object clearData(Continuation<? super Unit> continuation);
}
