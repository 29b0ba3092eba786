/*
 * Declares two Retrofit suspend endpoints under an oauth path prefix: a GET with no body that
 * reads the user's financial status, and a POST that sends a video URL body.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.UserFinancialStatusModel;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FinancialLevelApi {

    @GET("/oauth/api/v1/financialLevel/getUserFinancialStatus")
    Object getUserFinancialStatus(Continuation<? super UserFinancialStatusModel> continuation);

    @POST("/oauth/api/v1/financialLevel/setVideoUrl")
    Object setVideoUrl(
            @Body RequestBody body, Continuation<Object> continuation);
}
