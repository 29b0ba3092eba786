/*
 * Retrofit interface that uploads a new FCM token with an HTTP PUT to
 * push/clients/{clientId}/tokens. The clientId argument fills the path segment, the request model
 * is sent as the body, and the call suspends until a BaseResponseModel<Boolean> arrives.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.remote.api;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.BaseResponseModel;
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.models.NewFcmTokenRequestModel;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface FirebaseApi {
    @PUT("push/clients/{clientId}/tokens")
    Object sendNewFcmToken(@Path("clientId") long clientId, @Body NewFcmTokenRequestModel body, Continuation<? super BaseResponseModel<Boolean>> continuation);
}
