package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.model.response.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.model.response.DigitalCardOtpCodeResponse
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.model.response.PhysicalCardOtpCodeResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DigitalCardApi {
    @POST("api/DigitalCard/getDigitalCardOtpCode")
    suspend fun getDigitalCardOtpCode(@Body requestDigitalCardOtpCodeObject: RequestBody?): DigitalCardOtpCodeResponse

    @POST("api/DigitalCard/verifyDigitalCardOtpCode")
    suspend fun verifyDigitalCardOtpCode(@Body requestDigitalCardOtpCodeObject: RequestBody?): DigitalCardVerifyOtpCodeResponse

    @POST("api/DigitalCard/resetDigitalCardPin")
    suspend fun resetDigitalCardPin(): Any

    @POST("api/DigitalCard/changeDigitalCardPin")
    suspend fun changeDigitalCardPin(@Body changePinObject: RequestBody?): Any

    @POST("api/DigitalCard/getPhysicalCardOtpCode")
    suspend fun getPhysicalCardOtpCode(@Body requestPhysicalCardOtpCodeObject: RequestBody?): PhysicalCardOtpCodeResponse

    @POST("api/DigitalCard/verifyPhysicalCardOtpCode")
    suspend fun verifyPhysicalCardOtpCode(@Body requestDigitalCardOtpCodeObject: RequestBody?): DigitalCardVerifyOtpCodeResponse

    @POST("api/DigitalCard/resetPhysicalCardPin")
    suspend fun resetPhysicalCardPin(): Any

    @POST("api/DigitalCard/changePhysicalCardPin")
    suspend fun changePhysicalCardPin(@Body changePinObject: RequestBody?): Any

    @POST("api/DigitalCard/requestDigitalCard")
    suspend fun requestDigitalCard(@Body requestObject: RequestBody?): Any

    @POST("api/DigitalCard/requestPhysicalCard")
    suspend fun requestPhysicalCard(@Body requestObject: RequestBody?): Any

    @POST("api/DigitalCard/blockCard")
    suspend fun blockCard(): Any

    @GET("api/v2/DigitalCard/getDigitalCard")
    suspend fun getDigitalCard(): DigitalCardModel

    @GET("api/DigitalCard/getSecondaryCardIssuanceCost")
    suspend fun getSecondaryCardIssuanceCost(): RequestSecondaryCardCostResponse

    @GET("api/DigitalCard/getRePrintCardIssuanceCost")
    suspend fun getRePrintCardIssuanceCost(): RequestSecondaryCardCostResponse

    @POST("api/DigitalCard/requestSecondaryCard")
    suspend fun requestSecondaryCard(@Body cardByModifiedType: RequestBody?): Any

    @POST("api/DigitalCard/verifyDeliveryCode")
    suspend fun verifyDeliveryCode(@Body changePinObject: RequestBody?): DigitalCardDeliveryCodeVerifyResponse

    @POST("api/DigitalCard/requestCardRenewal")
    suspend fun requestCardRenewal(@Body cardObject: RequestBody?): RequestRePrintCardResponse
}
