/*
 * Declares Retrofit endpoints to read and to update the SMS notification status, both as
 * suspend-style calls that resume with a SmsNotificationResponse through the Continuation
 * argument.
 */
package com.evridor.feature.settings.common.data.api;

import com.evridor.wepod.data.model.SmsNotificationResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface NotificationStatusApi {

    @GET("api/NotificationStatus/getSmsNotificationStatus")
    Object getSmsNotificationStatus(Continuation<? super SmsNotificationResponse> continuation);

    /**
     * The caller supplies the whole RequestBody, including its media type.
     */
    @POST("api/NotificationStatus/setSmsNotificationStatus")
    Object setSmsNotificationStatus(@Body RequestBody request, Continuation<? super SmsNotificationResponse> continuation);
}
