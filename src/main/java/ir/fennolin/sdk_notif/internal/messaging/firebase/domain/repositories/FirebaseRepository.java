/*
 * Domain contract for the FCM token lifecycle. It covers reading, generating and storing the
 * current token, remembering the last token sent to the server, and tracking whether the client is
 * subscribed. It also starts and closes the Firebase service from a RegistrationConfig, uploads a
 * token for a client id, and clears stored data. Every method is suspending.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult;
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface FirebaseRepository {
    public abstract Object getFcmToken(Continuation<? super String> continuation);

    public abstract Object getFcmTokenFromFirebase(boolean shouldGenerateNew, Continuation<? super String> continuation);

    public abstract Object saveFcmToken(String fcmToken, Continuation<? super Unit> continuation);

    public abstract Object generateFcmToken(Continuation<? super String> continuation);

    /**
     * The last-sent token is kept apart from the value of getFcmToken and saveFcmToken, so a
     * caller can compare the current token with the one last uploaded.
     */
    public abstract Object getLastSentFcmToken(Continuation<? super String> continuation);

    public abstract Object saveLastSentFcmToken(String fcmToken, Continuation<? super Unit> continuation);

    public abstract Object isSubscribedToFirebase(Continuation<? super Boolean> continuation);

    public abstract Object saveSubscribedToFirebase(boolean subscribed, Continuation<? super Unit> continuation);

    public abstract Object startFirebaseService(RegistrationConfig registrationConfig, boolean isNotificationOn, Continuation<? super String> continuation);

    public abstract Object closeFirebaseService(RegistrationConfig registrationConfig, Continuation<? super String> continuation);

    public abstract Object sendNewFcmToken(String fcmToken, long clientId, Continuation<? super ApiResult<Unit>> continuation);

    public abstract Object clearData(Continuation<? super Unit> continuation);
}
