package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.CategoryResource
import retrofit2.http.GET
import retrofit2.http.Query

interface ResourceApi {
    @GET("api/resource/getCategories")
    suspend fun getVersions(): ArrayList<CategoryResource>

    @GET("api/resource/getCategoryResources")
    suspend fun getCategories(@Query("categoryTypes") categoryTypes: ArrayList<String>?): ArrayList<CategoryResource>
}
