package com.evridor.wepod.network.api

import com.evridor.wepod.model.ReferralModel
import com.evridor.wepod.model.response.CanSubmitReferralCodeResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReferralApi {
    @POST("marketing/api/v1/referral/getOrGenerateReferralCode")
    suspend fun getOrGenerateReferralCode(): ReferralModel

    @GET("marketing/api/v1/referral/canSubmitReferralCode")
    suspend fun canSubmitReferralCode(): CanSubmitReferralCodeResponse

    @POST("marketing/api/v1/referral/submitReferralCode")
    suspend fun submitReferralCode(@Body body: RequestBody?): Any

    @POST("marketing/api/v1/referral/cancelReferralCode")
    suspend fun cancelReferralCode(@Body body: RequestBody?): Any
}
