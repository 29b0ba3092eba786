/*
 * Retrofit declarations for profile endpoints, each a suspend function in Java form with a
 * Continuation last. The image check posts a raw RequestBody, and the other two calls take no
 * body.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProfileApi {

    @POST("api/Profile/verifyUserWithImage")
    Object verifyUserWithImage(
            @Body RequestBody fileRequestBody,
            Continuation<Object> continuation
    );

    @GET("api/Profile/getCurrentDevice")
    Object getCurrentDevice(
            Continuation<? super ActiveSessionDeviceModel> continuation
    );

    /**
     * Retrofit substitutes deviceId into the {deviceId} path segment, URL-encoding it by default.
     */
    @DELETE("api/Profile/terminateSession/{deviceId}")
    Object terminateSession(
            @Path("deviceId") String deviceId,
            Continuation<Object> continuation);
}
