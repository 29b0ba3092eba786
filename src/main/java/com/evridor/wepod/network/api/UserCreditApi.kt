package com.evridor.wepod.network.api

import com.evridor.wepod.model.GroupCreditDetailModel
import com.evridor.wepod.model.GroupCreditsResponseModel
import com.evridor.wepod.model.ManualPaymentResponseModel
import com.evridor.wepod.model.response.UserTotalRequestsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserCreditApi {
    @POST("/api/UserCredit/getCurrentUserGroupCredits")
    suspend fun getGroupCredits(@Body body: RequestBody?): ArrayList<GroupCreditsResponseModel>

    @GET("api/UserCredit/getCurrentUserTotalCreditTypes")
    suspend fun getTotalRequests(): ArrayList<UserTotalRequestsResponse>

    @GET("/api/UserCredit/getGroupCreditDetails/{transferRequestId}")
    suspend fun getGroupCreditDetail(@Path("transferRequestId") transferRequestId: String?): GroupCreditDetailModel

    @POST("/api/UserCredit/confirmManualPayment/{transferRequestId}")
    suspend fun confirmManualPayment(@Path("transferRequestId") transferRequestId: String?): ManualPaymentResponseModel
}
