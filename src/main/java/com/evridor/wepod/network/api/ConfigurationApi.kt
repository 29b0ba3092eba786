package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.response.RequestSecondaryCardReasonResponse
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.model.response.ClientVersionResponse
import com.evridor.wepod.model.response.SmartTransferReasonResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationApi {
    @GET("api/Configuration/getBanksInfo")
    suspend fun getBanksInfo(
        @Query("code") code: String? = null,
        @Query("name") name: String? = null,
        @Query("bin") bin: String? = null
    ): ArrayList<BankInfoResponse>

    @GET("api/Configuration/getClientVersion")
    suspend fun getClientVersion(@Query("osType") osType: Int, @Query("source") source: Int?): ClientVersionResponse

    @GET("api/Configuration/getRePrintCardRequestCauses")
    suspend fun getRePrintCardRequestCauses(): ArrayList<RequestSecondaryCardReasonResponse>

    @GET("api/Configuration/getSecondaryCardRequestCauses")
    suspend fun getSecondaryCardRequestCauses(): ArrayList<RequestSecondaryCardReasonResponse>

    @GET("api/Configuration/getTransferPurpose")
    suspend fun getTransferPurpose(): ArrayList<SmartTransferReasonResponse>
}
