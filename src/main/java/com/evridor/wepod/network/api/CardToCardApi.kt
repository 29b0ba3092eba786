package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.CardToCardTransferResponseModel
import com.evridor.wepod.model.GenerateOtpResponseModel
import com.evridor.wepod.model.response.CardToCardTransactionResponse
import com.google.gson.TypeAdapter
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CardToCardApi {
    @POST("api/CardToCard/transactionsReport")
    suspend fun cardToCardTransactionReport(@Body requestBody: RequestBody?): ArrayList<CardToCardTransactionResponse>

    @POST("api/CardToCard/generateOtp")
    suspend fun generateOtp(@Body requestBody: RequestBody?): GenerateOtpResponseModel

    @POST("api/CardToCard/transfer")
    suspend fun transfer(@Body requestBody: RequestBody?): CardToCardTransferResponseModel
}
