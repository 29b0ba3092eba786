/*
 * Declares suspending access to Firebase Cloud Messaging, scoped by a FirebaseConfig: obtaining a
 * FirebaseMessaging instance, reading the FCM token, and subscribing to or unsubscribing from a
 * topic. Each method takes a Continuation and returns either its result or the coroutine
 * suspension marker.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.remote;

import com.google.firebase.messaging.FirebaseMessaging;

import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.models.FirebaseConfig;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface FirebaseDatasource {
    public abstract Object getFirebaseMessaging(FirebaseConfig firebaseConfig, Continuation<? super FirebaseMessaging> continuation);

    public abstract Object getFcmToken(FirebaseConfig firebaseConfig, Continuation<? super String> continuation);

    public abstract Object subscribeToTopic(FirebaseConfig firebaseConfig, String topic, Continuation<? super Unit> continuation);

    public abstract Object unsubscribeFromTopic(FirebaseConfig firebaseConfig, String topic, Continuation<? super Unit> continuation);
}
