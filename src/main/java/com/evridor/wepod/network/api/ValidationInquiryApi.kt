package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.data.model.ValidationReportLinkResponseModel
import com.evridor.wepod.data.model.response.RegisterSelfDeclarationResponse
import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.InquiryReportListModel
import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.model.ShareValidationResponseModel
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.model.response.InquiryPaymentInformationModel
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.model.response.PayCommissionResponse
import com.evridor.wepod.model.response.ValidationShareResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ValidationInquiryApi {
    @POST("api/ValidationInquiry/requestValidationInquiry")
    suspend fun requestValidationInquiry(@Body requestBody: RequestBody?): RequestValidationInquiryModel

    @GET("api/ValidationInquiry/getValidationInquiry")
    suspend fun getValidationInquiry(): ValidationInquiryStatusResponseModel

    @GET("api/ValidationInquiry/getValidationInquiryList")
    suspend fun getValidationInquiryList(@Query("size") size: Int, @Query("offset") offset: Int): InquiryReportListModel

    @POST("api/ValidationInquiry/cancelInquiry")
    suspend fun cancelInquiry(): Any

    @GET("api/ValidationInquiry/getValidationReportLink")
    suspend fun getValidationReportLink(@Query("fileId") fileId: String?): ValidationReportLinkResponseModel

    @POST("api/ValidationInquiry/shareValidationReport")
    suspend fun shareValidationReport(@Body body: RequestBody?): ShareValidationResponseModel

    @GET("api/v2/ValidationInquiry/getValidationInquiryStatus")
    suspend fun getValidationInquiryStatus(@Query("validationTypes") validationTypes: List<String>?): ValidationInquiryStatusModel

    @GET("api/ValidationInquiry/remainingShareCount")
    suspend fun getRemainingShareCount(): RemainingShareValidationCountResponse

    @GET("api/ValidationInquiry/validateShare")
    suspend fun validateShare(@Query("mobileNumbers") number: ArrayList<String>?): ValidationShareResponse

    @GET("api/ValidationInquiry/getInquiryPaymentInformation")
    suspend fun getInquiryPaymentInformation(@Query("validationTypes") validationTypes: List<Int>?): InquiryPaymentInformationModel

    @POST("api/ValidationInquiry/payCommissionInvoice")
    suspend fun payCommissionInvoice(@Body requestData: RequestBody?): PayCommissionResponse

    @GET("api/ValidationInquiry/getIranianOtpRemainingTime")
    suspend fun getIranianOtpRemainingTime(@Query("reportId") reportId: String?): IranianOtpRemainingTimeResponse

    @POST("api/ValidationInquiry/resendIranianOtp")
    suspend fun resendIranianOtp(@Body requestBody: RequestBody?): Any

    @POST("api/ValidationInquiry/verifyIranianOtp")
    suspend fun verifyIranianOtp(@Body body: RequestBody?): Any

    @GET("api/ValidationInquiry/selfDeclarationDynamicComponentCreator")
    suspend fun selfDeclarationDynamicComponentCreator(): ArrayList<SelfDeclarationCategoryResponse>

    @POST("api/ValidationInquiry/registerSelfDeclaration")
    suspend fun registerSelfDeclaration(@Body requestData: RequestBody?): RegisterSelfDeclarationResponse

    @POST("api/ValidationInquiry/confirmSelfDeclaration")
    suspend fun confirmSelfDeclaration(@Body body: RequestBody?): Any
}
