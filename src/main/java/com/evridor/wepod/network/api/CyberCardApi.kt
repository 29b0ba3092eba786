package com.evridor.wepod.network.api

import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.model.CyberCardBalanceResponse
import com.evridor.wepod.model.ShareCyberCardResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CyberCardApi {
    @POST("api/CyberCard/activateCyberGiftCardByUser")
    suspend fun activateCyberGiftCardByUser(@Body activateCyberCardRequest: RequestBody?): CyberGiftSuccessResponseModel

    @POST("api/CyberCard/createCyberGiftCard")
    suspend fun createCyberGiftCard(@Body requestBody: RequestBody?): CyberGiftSuccessResponseModel

    @GET("api/CyberCard/getCyberGiftCardBalance")
    suspend fun getCyberGiftCardBalance(@Query("cardNumber") cardNumber: String?): CyberCardBalanceResponse

    @POST("api/CyberCard/getCyberGiftCards")
    suspend fun getCyberGiftCards(@Body requestBody: RequestBody?): ArrayList<CyberGiftSuccessResponseModel>

    @POST("api/CyberCard/getReceivedCyberGiftCards")
    suspend fun getReceivedCyberGiftCards(@Body requestBody: RequestBody?): ArrayList<CyberGiftSuccessResponseModel>

    @POST("api/CyberCard/shareCyberCardBySms")
    suspend fun getUrlShareCardViaSms(@Body requestBody: RequestBody?): ShareCyberCardResponse
}
