package com.evridor.wepod.network.api

import com.evridor.core.data.model.Address
import com.evridor.wepod.model.response.CityStateModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApi {
    @POST("api/Address/addAddress")
    suspend fun addAddress(@Body requestBody: RequestBody?): Address

    @POST("api/Address/deleteAddress")
    suspend fun deleteAddress(@Body requestBody: RequestBody?): Any

    @GET("api/v2/Address/getAddressByPostalCode")
    suspend fun getAddressByPostalCode(@Query("PostalCode") postalCode: String?): Response<Address>

    @POST("api/Address/getAddressList")
    suspend fun getAddressList(@Body requestBody: RequestBody?): ArrayList<Address>

    @GET("api/Address/getCityList")
    suspend fun getCityList(@Query("StateId") stateId: Int): ArrayList<CityStateModel>

    @GET("api/Address/getStateList")
    suspend fun getStateList(): ArrayList<CityStateModel>

    @POST("api/Address/updateAddress")
    suspend fun updateAddress(@Body requestBody: RequestBody?): Address
}
