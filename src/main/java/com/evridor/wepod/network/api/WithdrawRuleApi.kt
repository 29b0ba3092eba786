package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.WithdrawInquiryResponse
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WithdrawRuleApi {
    @GET("thirdParty/api/v1/withdrawrule/getRule")
    suspend fun getRule(@Query("businessId") businessId: Long, @Query("ruleId") ruleId: Int): WithdrawInquiryRuleResponse

    @GET("thirdParty/api/v1/withdrawrule/inquiry")
    suspend fun inquiry(@Query("businessId") businessId: Long): WithdrawInquiryResponse

    @POST("thirdParty/api/v1/withdrawrule/issue")
    suspend fun issue(@Body body: RequestBody?): Any

    @POST("thirdParty/api/v1/withdrawrule/revoke")
    suspend fun revoke(@Body body: RequestBody?): Any
}
