package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileApi {
    @GET("api/Profile/getCurrentDevice")
    suspend fun getCurrentDevice(): ActiveSessionDeviceModel

    @POST("api/Profile/terminateAllSessions")
    suspend fun terminateAllSessions(@Body requestBody: RequestBody?): Any

    @DELETE("api/Profile/terminateSession/{deviceId}")
    suspend fun terminateSession(@Path("deviceId") deviceId: String?): Any

    @POST("api/Profile/verifyUserWithImage")
    suspend fun verifyUserWithImage(@Body requestObject: RequestBody?): Any
}
