/*
 * Retrofit declaration of one HTTP call: a suspend POST whose serialized request model is the body
 * and whose continuation receives the decoded response.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.api;

import ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models.SubscribeRequestModel;
import ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models.SubscribeResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface RegistrationApiService {
    /**
     * The relative path resolves against the Retrofit base URL.
     */
    @POST("push/device/subscribe")
    Object updateUserSubscription(@Body SubscribeRequestModel body, Continuation<? super SubscribeResponseModel> $completion);
}
