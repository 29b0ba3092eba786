/*
 * Retrofit endpoints for the landing screen: initial user info, plus the status and choice for
 * automatic card requests. Each is a Kotlin suspend function whose final Continuation carries the
 * response model.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.LandingUserInitialInfoResponse;
import com.evridor.wepod.data.model.response.UserAutoCardRequestChoiceResponse;
import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LandingApi {

    @GET("api/Landing/getUserInitInfo")
    Object getUserInitInfo(Continuation<? super LandingUserInitialInfoResponse> continuation);

    /**
     * The status is read with a POST, so its inputs travel in the serialized body rather than the
     * query string.
     */
    @POST("api/Landing/getUserAutoCardRequestStatus")
    Object getUserAutoCardRequestStatus(@Body RequestBody body,
                                        Continuation<? super UserAutoCardRequestStatusResponse> continuation);
    /**
     * This records the user's choice and returns a dedicated choice response model.
     */
    @POST("api/Landing/setUserAutoCardRequestChoice")
    Object setUserAutoCardRequestChoice(@Body RequestBody body,
                                        Continuation<? super UserAutoCardRequestChoiceResponse> continuation);
}
