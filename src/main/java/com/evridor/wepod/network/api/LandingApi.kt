package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LandingApi {
    @GET("api/Landing/getUserInitInfo")
    suspend fun getUserInitInfo(): LandingUserInitialInfoResponse

    @POST("api/Landing/getUserAutoCardRequestStatus")
    suspend fun getUserAutoCardRequestStatus(@Body secondaryCardOwnerNationalCode: RequestBody?): UserAutoCardRequestStatusResponse

    @POST("api/Landing/setUserAutoCardRequestChoice")
    suspend fun setUserAutoCardRequestChoice(@Body autoCardRequestChoiceObject: RequestBody?): UserAutoCardRequestChoiceResponse
}
