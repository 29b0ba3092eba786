/*
 * Reads and sets the SMS notification status under api/NotificationStatus through two Retrofit
 * suspending calls; both decode into SmsNotificationResponse, so the set call returns the same
 * shape as the get call.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.SmsNotificationResponse;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;

public interface NotificationStatusApi {

    @POST("api/NotificationStatus/setSmsNotificationStatus")
    Object setSmsNotificationStatus(
        @Body RequestBody body,
        Continuation<? super SmsNotificationResponse> continuation
    );

    @GET("api/NotificationStatus/getSmsNotificationStatus")
    Object getSmsNotificationStatus(
        Continuation<? super SmsNotificationResponse> continuation
    );
}
