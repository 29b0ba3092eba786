/*
 * Declares Retrofit suspend endpoints for reading the current device, ending sessions and
 * verifying the user with an image. Every call except getCurrentDevice returns an untyped reply.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.ActiveSessionDeviceModel;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProfileApi {
    @GET("api/Profile/getCurrentDevice")
    Object getCurrentDevice(Continuation<? super ActiveSessionDeviceModel> continuation);

    @POST("api/Profile/terminateAllSessions")
    Object terminateAllSessions(
            @Body RequestBody requestObject,
            Continuation<Object> continuation
    );

    /**
     * deviceId is substituted into the URL path of a DELETE. Retrofit rejects a null path value
     * with an IllegalArgumentException before any request is sent.
     */
    @DELETE("api/Profile/terminateSession/{deviceId}")
    Object terminateSession(
            @Path("deviceId") String deviceId,
            Continuation<Object> continuation
    );

    @POST("api/Profile/verifyUserWithImage")
    Object verifyUserWithImage(
            @Body RequestBody requestObject,
            Continuation<Object> continuation
    );

}
