/*
 * Submits a caller-built in-app rating and reads back the stored rating, both under the
 * marketing/api/v1/rating routes.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.GetInAppRatingResponse;
import com.evridor.wepod.data.model.response.SubmitInAppRatingResponse;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;

public interface RatingApi {
    @POST("marketing/api/v1/rating/submitRating")
    Object submitRating(@Body RequestBody body, Continuation<? super SubmitInAppRatingResponse> continuation);

    @GET("marketing/api/v1/rating/getRating")
    Object getRating(Continuation<? super GetInAppRatingResponse> continuation);
}
