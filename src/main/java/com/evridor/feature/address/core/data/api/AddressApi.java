/*
 * Declares the address endpoints as Retrofit methods. Each method takes a Kotlin Continuation as
 * its last argument, so callers use it as a suspend function and get the decoded body back through
 * that continuation.
 */
package com.evridor.feature.address.core.data.api;

import com.evridor.core.data.model.Address;
import com.evridor.feature.address.common.data.model.CityStateModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface AddressApi {
   @POST("api/Address/getAddressList")
   Object getAddressList(@Body RequestBody body, Continuation<? super ArrayList<Address>> continuation);

   @GET("api/Address/getStateList")
   Object getStateList(Continuation<? super ArrayList<CityStateModel>> continuation);

   /**
    * Sends stateId as the StateId query parameter, so stateId 12 requests
    * api/Address/getCityList?StateId=12.
    */
   @GET("api/Address/getCityList")
   Object getCityList(@Query("StateId") long stateId, Continuation<? super ArrayList<CityStateModel>> continuation);

   @POST("api/Address/addAddress")
   Object addAddress(@Body RequestBody body, Continuation<? super Address> continuation);

   @POST("api/Address/updateAddress")
   Object updateAddress(@Body RequestBody body, Continuation<? super Address> continuation);

   /**
    * The continuation is typed Object, so the caller gets no typed body back from this call or
    * from deleteAddress.
    */
   @POST("api/Address/setDefaultAddress")
   Object setDefaultAddress(@Body RequestBody body, Continuation<Object> continuation);

   @GET("api/Address/getDefaultAddress")
   Object getDefaultAddress(Continuation<? super Address> continuation);

   /**
    * Returns the whole Retrofit Response rather than only the body, so the caller can check the
    * status code before reading the Address.
    */
   @GET("api/v2/Address/getAddressByPostalCode")
   Object getAddressByPostalCode(@Query("PostalCode") String postalCode, Continuation<? super Response<Address>> continuation);

   @POST("api/Address/deleteAddress")
   Object deleteAddress(@Body RequestBody body, Continuation<Object> continuation);
}
