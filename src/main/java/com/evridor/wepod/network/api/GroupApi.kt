package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.UserAllGroupsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GroupApi {
    @POST("/api/Group/getUserAllGroups")
    suspend fun getUserAllGroups(@Body body: RequestBody?): ArrayList<UserAllGroupsResponse>
}
