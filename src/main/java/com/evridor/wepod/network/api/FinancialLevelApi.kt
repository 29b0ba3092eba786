package com.evridor.wepod.network.api

import com.evridor.wepod.model.UserFinancialStatusModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FinancialLevelApi {
    @GET("/oauth/api/v1/financialLevel/getUserFinancialStatus")
    suspend fun getUserFinancialStatus(): UserFinancialStatusModel

    @POST("/oauth/api/v1/financialLevel/setVideoUrl")
    suspend fun setVideoUrl(@Body body: RequestBody?): Any
}
