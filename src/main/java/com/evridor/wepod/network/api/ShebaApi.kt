package com.evridor.wepod.network.api

import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.ShebaOwnerResponse
import com.evridor.wepod.model.response.OtherBanksIbanInfoResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShebaApi {
    @POST("api/Sheba/addDestinationSheba")
    suspend fun addDestinationSheba(@Body body: RequestBody?): ShebaBookResponse

    @DELETE("api/Sheba/deleteDestinationSheba/{id}")
    suspend fun deleteDestinationSheba(@Path("id") id: Long): Any

    @POST("api/Sheba/updateDestinationSheba")
    suspend fun updateDestinationSheba(@Body body: RequestBody?): ShebaBookResponse

    @GET("api/Sheba/getDestinationShebas")
    suspend fun getDestinationShebas(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("Sheba") sheba: String?
    ): ArrayList<ShebaListResponse>

    @POST("api/Sheba/getShebaInfo/{sheba}")
    suspend fun getShebaInfo(@Path("sheba") sheba: String?): ShebaOwnerResponse

    @GET("api/Sheba/getOtherBanksIbanInfo")
    suspend fun getOtherBanksIbanInfo(@Query("iban") number: String?): OtherBanksIbanInfoResponse
}
