package com.evridor.wepod.network.api

import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.model.SmartTransferDetectInputModel
import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse
import com.evridor.wepod.model.response.SmartTransferTypeResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SmartTransferApi {
    @GET("api/SmartTransfer/detectInputType")
    suspend fun detectInputType(@Query("Input") input: String?, @Query("InputType") inputType: Int): SmartTransferDetectInputModel

    @GET("api/v2/SmartTransfer/transferTypesList")
    suspend fun transferTypesList(
        @Query("Input") input: String?,
        @Query("InputType") inputType: Int?,
        @Query("Amount") amount: Long?,
        @Query("BankCode") bankCode: String?
    ): ArrayList<SmartTransferTypeResponse>

    @GET("api/SmartTransfer/frequentTransactions")
    suspend fun frequentTransactions(
        @Query("FrequentType") frequentType: Int? = null,
        @Query("TopCount") topCount: Int? = null
    ): ArrayList<SmartTransferFrequentTransitionResponse>

    @POST("api/SmartTransfer/cardToSheba")
    suspend fun cardToSheba(@Body body: RequestBody?): DepositToShebaResponseModel

    @POST("api/SmartTransfer/depositToSheba")
    suspend fun depositToSheba(@Body body: RequestBody?): DepositToShebaResponseModel
}
