/*
 * RatingApi declares two Retrofit suspend endpoints for in-app ratings. A GET reads the current
 * rating data as GetInAppRatingResponse, and a POST sends a body built by the caller and returns
 * SubmitInAppRatingResponse. Both methods take a Continuation, so they are called as Kotlin
 * suspend functions.
 */
package com.evridor.feature.inapprating.common.data.api;

import com.evridor.feature.inapprating.common.data.model.GetInAppRatingResponse;
import com.evridor.feature.inapprating.common.data.model.SubmitInAppRatingResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface RatingApi {
   @GET("marketing/api/v1/rating/getRating")
   Object getRating(Continuation<? super GetInAppRatingResponse> $completion);

   @POST("marketing/api/v1/rating/submitRating")
   Object submitRating(@Body RequestBody body, Continuation<? super SubmitInAppRatingResponse> $completion);
}
