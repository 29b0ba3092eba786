/*
 * Retrofit endpoints to read and set the SMS notification status, as Kotlin suspend functions.
 * Both return the same response model.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.SmsNotificationResponse;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotificationStatusApi {
    @GET("api/NotificationStatus/getSmsNotificationStatus")
    Object getSmsNotificationStatus(Continuation<? super SmsNotificationResponse> continuation);

    /**
     * The new status goes in the serialized body, and the reply uses the same model as the read
     * call.
     */
    @POST("api/NotificationStatus/setSmsNotificationStatus")
    Object setSmsNotificationStatus(@Body RequestBody body,
                                    Continuation<? super SmsNotificationResponse> continuation);
}
