/*
 * Retrofit calls for submitting an in-app rating as a ready-made request body and for fetching the
 * current rating; the trailing Continuation makes each one a Kotlin suspend call.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.GetInAppRatingResponse;
import com.evridor.wepod.model.response.SubmitInAppRatingResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RatingApi {

    @POST("marketing/api/v1/rating/submitRating")
    Object submitRating(@Body RequestBody body, Continuation<? super SubmitInAppRatingResponse> continuation);

    @GET("marketing/api/v1/rating/getRating")
    Object getRating(Continuation<? super GetInAppRatingResponse> continuation);
}
