package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.GetInAppRatingResponse
import com.evridor.wepod.model.response.SubmitInAppRatingResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RatingApi {
    @POST("marketing/api/v1/rating/submitRating")
    suspend fun submitRating(@Body body: RequestBody?): SubmitInAppRatingResponse

    @GET("marketing/api/v1/rating/getRating")
    suspend fun getRating(): GetInAppRatingResponse
}
