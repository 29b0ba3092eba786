package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.ShaparakCardEnrollmentResponse
import com.evridor.wepod.model.response.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.model.response.ShaparakPublicKeyResponse
import com.evridor.wepod.model.response.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.model.response.ShaparakTransferResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ShaparakApi {
    @POST("api/Shaparak/addCard")
    suspend fun addCard(@Body body: RequestBody?): Any

    @POST("api/Shaparak/removeCard")
    suspend fun removeCard(@Body body: RequestBody?): Any

    @GET("api/Shaparak/getUserCards")
    suspend fun getUserCards(
        @Query("havePublicKey") havePublicKey: Boolean?,
        @Query("searchQuery") searchQuery: String?,
        @Query("offset") offset: Int?,
        @Query("size") size: Int?,
        @Query("behavior") behavior: Int?
    ): ArrayList<ShaparakSourceCardResponse>

    @POST("api/Shaparak/requestOtp")
    suspend fun requestOtp(@Body body: RequestBody?): ShaparakRequestOtpResponse

    @POST("api/Shaparak/cardEnrollment")
    suspend fun cardEnrollment(@Body body: RequestBody?): ShaparakCardEnrollmentResponse

    @POST
    suspend fun getPublicKey(@Url postUrl: String?, @Body body: RequestBody?): ShaparakPublicKeyResponse

    @POST("api/Shaparak/requestCardEnrollment")
    suspend fun requestCardEnrollment(): ShaparakRequestEnrollmentResponse

    @POST("api/Shaparak/requestAppReactivation")
    suspend fun requestAppReactivation(): ShaparakRequestEnrollmentResponse

    @POST("api/Shaparak/transfer")
    suspend fun transfer(@Body body: RequestBody?): ShaparakTransferResponse

    @GET("api/Shaparak/getDestinationCardInfo")
    suspend fun getDestinationCardInfo(
        @Query("sourceCardId") sourceCardId: String?,
        @Query("destinationPan") destinationPan: String?,
        @Query("amount") amount: Long?
    ): ShaparakDestinationCardInfoResponse

    @GET("api/Shaparak/transactionsReport")
    suspend fun transactionsReport(
        @Query("offset") offset: Int?,
        @Query("size") size: Int?,
        @Query("sourceCardId") sourceCardId: String?,
        @Query("sourceCardNumber") sourceCardNumber: String?,
        @Query("destinationCardNumber") destinationCardNumber: String?,
        @Query("destinationCardName") destinationCardName: String?,
        @Query("amount") amount: Long?,
        @Query("refNumber") refNumber: Long?,
        @Query("seqNumber") seqNumber: Long?,
        @Query("state") state: Int?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("topCount") topCount: Int?
    ): ArrayList<ShaparakTransactionReportResponse>

    @GET("api/Shaparak/transactionInquiry")
    suspend fun transactionInquiry(@Query("transactionId") transactionId: String?): ShaparakTransactionReportResponse
}
