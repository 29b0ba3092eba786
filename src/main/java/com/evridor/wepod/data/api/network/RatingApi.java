/*
 * Submits an in-app rating and reads the stored rating through Retrofit suspending calls under
 * marketing/api/v1/rating.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.GetInAppRatingResponse;
import com.evridor.wepod.data.model.SubmitInAppRatingResponse;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;

public interface RatingApi {

    /**
     * The rating content lies entirely in the caller's RequestBody; getRating below takes no
     * parameters.
     */
    @POST("marketing/api/v1/rating/submitRating")
    Object submitRating(
            @Body RequestBody body,
            Continuation<? super SubmitInAppRatingResponse> continuation
    );

    @GET("marketing/api/v1/rating/getRating")
    Object getRating(
            Continuation<? super GetInAppRatingResponse> continuation
    );

}
