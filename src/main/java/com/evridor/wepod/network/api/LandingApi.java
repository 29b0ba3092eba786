/*
 * Declares Retrofit suspend endpoints for the landing screen: one GET for the user's initial info
 * and two POSTs that read and set the automatic card request choice. Each POST takes a
 * caller-built RequestBody.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.LandingUserInitialInfoResponse;
import com.evridor.wepod.model.response.UserAutoCardRequestChoiceResponse;
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LandingApi {
    @GET("api/Landing/getUserInitInfo")
    Object getUserInitInfo(Continuation<? super LandingUserInitialInfoResponse> continuation);

    /**
     * This call only reads a status, but it is still a POST, so its input travels in the body
     * rather than the query.
     */
    @POST("api/Landing/getUserAutoCardRequestStatus")
    Object getUserAutoCardRequestStatus(
            @Body RequestBody secondaryCardOwnerNationalCode,
            Continuation<? super UserAutoCardRequestStatusResponse> continuation
    );

    @POST("api/Landing/setUserAutoCardRequestChoice")
    Object setUserAutoCardRequestChoice(
            @Body RequestBody autoCardRequestChoiceObject,
            Continuation<? super UserAutoCardRequestChoiceResponse> continuation
    );


}
