package com.evridor.wepod.network.api

import com.evridor.wepod.model.IsUserOnWhiteListModel
import retrofit2.http.GET

interface WhiteListApi {
    @GET("oauth2/api/v1/claim/isUserOnWhiteList")
    suspend fun isUserOnWhiteList(): IsUserOnWhiteListModel
}
