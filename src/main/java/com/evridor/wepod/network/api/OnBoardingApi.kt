package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.OnBoardingConfigResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface OnBoardingApi {
    @GET
    suspend fun getConfigFile(@Url fileUrl: String?): OnBoardingConfigResponse
}
