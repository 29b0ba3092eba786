package com.evridor.wepod.network.api

import com.evridor.wepod.model.AgreementModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AgreementApi {
    @POST("api/Agreement/confirmChequeAgreement")
    suspend fun confirmChequeAgreement(@Body requestBody: RequestBody?): Any

    @POST("api/Agreement/confirmValidationInquiryAgreement")
    suspend fun confirmValidationInquiryAgreement(@Body requestBody: RequestBody?): Any

    @GET("api/Agreement/getChequeAgreement")
    suspend fun getChequeAgreement(): AgreementModel

    @GET("api/Agreement/getMicroLoanAgreement")
    suspend fun getMicroLoanAgreement(): AgreementModel

    @GET("api/Agreement/getSavingPlanAgreement")
    suspend fun getSavingPlanAgreement(@Query("agreementId") aggId: Long?): AgreementModel

    @GET("api/agreement/getValidationInquiryAgreement")
    suspend fun getValidationInquiryAgreement(): AgreementModel
}
