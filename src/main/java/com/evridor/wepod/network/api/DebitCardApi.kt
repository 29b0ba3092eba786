package com.evridor.wepod.network.api

import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.response.BankCardInfoResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DebitCardApi {
    @POST("api/DebitCard/addDestinationCard")
    suspend fun addDestinationCard(@Body requestBody: RequestBody?): BankCardResponse

    @POST("api/DebitCard/editDestinationCard")
    suspend fun editDestinationCard(@Body requestBody: RequestBody?): BankCardResponse

    @GET("api/DebitCard/getCardInfo/{card}")
    suspend fun getCardInfo(@Path("card") card: String?): BankCardInfoResponse

    @GET("api/DebitCard/getCards")
    suspend fun getCardsList(
        @Query("id") id: Long? = null,
        @Query("name") name: String? = null,
        @Query("cardNumber") cardNumber: String? = null,
        @Query("size") size: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("cardType") cardType: Int? = null
    ): ArrayList<BankCardResponse>

    @DELETE("api/DebitCard/removeDestinationCard/{id}")
    suspend fun removeDestinationCard(@Path("id") id: Long): Any
}
