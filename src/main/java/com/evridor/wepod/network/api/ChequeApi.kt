package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.ChequeResponse
import com.evridor.wepod.model.response.ChequeTransferPreviewResponse
import com.evridor.wepod.model.response.ChequeTransferSuccessResponse
import com.evridor.wepod.model.response.DraftChequeResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChequeApi {
    @POST("api/Cheque/chequeServiceAccessiblityCheck")
    suspend fun chequeServiceAccessibilityCheck(@Body requestBody: RequestBody?): Any

    @GET("api/Cheque/chequeCarriersInquiry")
    suspend fun chequeCarriersInquiry(@Query("Offset") offset: Int, @Query("Size") size: Int?): ArrayList<ChequeResponse>

    @GET("api/Cheque/chequeStatusInquiry")
    suspend fun chequeStatusInquiry(@Query("SayadId") sayadId: String?): ChequeResponse

    @GET("api/Cheque/chequeTransferPreview")
    suspend fun chequeTransferPreview(
        @Query("SayadId") sayadId: String?,
        @Query("DepositNumber") depositNumber: String?
    ): ChequeTransferPreviewResponse

    @GET("api/Cheque/getChequeTransferRequests")
    suspend fun getChequeTransferRequests(
        @Query(value = "StatusList") statusList: List<Int>?,
        @Query(value = "Offset") offset: Int,
        @Query(value = "Size") size: Int?
    ): ArrayList<DraftChequeResponse>

    @POST("api/Cheque/chequeTransferRequest")
    suspend fun transferChequeRequest(@Body requestBody: RequestBody?): ChequeTransferSuccessResponse

    @POST("api/Cheque/transferCheque")
    suspend fun transferCheque(@Body requestBody: RequestBody?): ChequeTransferSuccessResponse
}
