package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DepositApi {
    @POST("api/Deposit/addDepositNumber")
    suspend fun addDepositNumber(@Body requestBody: RequestBody?): SmartTransferDepositResponse

    @POST("api/Deposit/deleteDepositNumber")
    suspend fun deleteDepositNumber(@Body requestBody: RequestBody?): Any

    @POST("api/Deposit/getDeposits")
    suspend fun getDeposit(@Body requestBody: RequestBody?): ArrayList<DepositResponse>

    @GET("api/Deposit/getUserDepositNumbers")
    suspend fun getUserDepositNumbers(
        @Query("searchQuery") searchQuery: String? = null,
        @Query("Offset") offset: Int? = null,
        @Query("Size") size: Int? = null
    ): ArrayList<SmartTransferDepositResponse>

    @POST("api/Deposit/updateDepositNumber")
    suspend fun updateDepositNumber(@Body requestBody: RequestBody?): SmartTransferDepositResponse
}
