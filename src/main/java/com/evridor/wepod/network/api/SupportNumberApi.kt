package com.evridor.wepod.network.api

import com.evridor.wepod.model.SupportNumberResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface SupportNumberApi {
    @GET
    suspend fun getSupportNumber(@Url postUrl: String?): SupportNumberResponse
}
