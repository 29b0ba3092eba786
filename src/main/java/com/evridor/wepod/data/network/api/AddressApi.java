/*
 * Describes address endpoints as Retrofit suspend functions, with relative paths resolved against
 * the client's base URL. Most calls return the decoded body directly, so a failing HTTP status
 * surfaces as an exception. getAddressByPostalCode instead returns a Response wrapper, which lets
 * the caller read the status code and error body itself. Write calls take a prebuilt RequestBody
 * that is sent as it is.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.core.data.model.Address;
import com.evridor.wepod.data.model.response.CityStateModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {
    @POST("api/Address/addAddress")
    Object addAddress(@Body RequestBody requestBody, Continuation<? super Address> continuation);

    @POST("api/Address/deleteAddress")
    Object deleteAddress(@Body RequestBody requestBody, Continuation<Object> continuation);

    @GET("api/v2/Address/getAddressByPostalCode")
    Object getAddressByPostalCode(@Query("PostalCode") String postalCode, Continuation<? super Response<Address>> continuation);

    @POST("api/Address/getAddressList")
    Object getAddressList(@Body RequestBody requestBody, Continuation<? super ArrayList<Address>> continuation);

    @GET("api/Address/getCityList")
    Object getCityList(@Query("StateId") long stateId, Continuation<? super ArrayList<CityStateModel>> continuation);

    @GET("api/Address/getDefaultAddress")
    Object getDefaultAddress(Continuation<? super Address> continuation);

    @GET("api/Address/getStateList")
    Object getStateList(Continuation<? super ArrayList<CityStateModel>> continuation);

    @POST("api/Address/setDefaultAddress")
    Object setDefaultAddress(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("api/Address/updateAddress")
    Object updateAddress(@Body RequestBody requestBody, Continuation<? super Address> continuation);
}
