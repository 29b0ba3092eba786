package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.ClientConfigurationResponse
import com.evridor.wepod.model.response.ServiceDetailResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceStoreApi {
    @GET("serviceStore/api/configuration/getServiceStoreWithConfiguration/{osType}/{clientVersion}")
    suspend fun getServiceStoreWithConfiguration(
        @Path("osType") osType: Int,
        @Path("clientVersion") clientVersion: Int,
        @Query("environment") environment: Int
    ): ClientConfigurationResponse

    @POST("serviceStore/api/v1/service/getServiceDetail")
    suspend fun getServiceDetail(@Body serviceCode: RequestBody?): ServiceDetailResponse
}
