package com.evridor.wepod.network.api

import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.model.response.DirectDebitOptionsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DirectDebitApi {
    @GET("api/DirectDebit/getDirectDebitOptions")
    suspend fun getDirectDebitOptions(@Query("osType") osType: String?): DirectDebitOptionsResponse

    @GET("api/v2/DirectDebit/getDirectDebit")
    suspend fun getDirectDebit(): DirectDebitModel

    @POST("api/DirectDebit/revokeDirectDebit")
    suspend fun revokeDirectDebit(@Body requestObject: RequestBody?): DirectDebitModel
}
