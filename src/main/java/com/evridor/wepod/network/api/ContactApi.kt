package com.evridor.wepod.network.api

import com.evridor.wepod.model.GetContactsModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactApi {
    @POST("api/Contact/getContacts")
    suspend fun getContacts(@Body requestBody: RequestBody?): ArrayList<GetContactsModel>
}
