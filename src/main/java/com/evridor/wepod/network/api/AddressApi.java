/*
 * Declares Retrofit endpoints for a user's saved addresses and for state and city lists, each as a
 * suspending call. The trailing Continuation makes Retrofit run the request as a coroutine, and
 * the Object returned is either the parsed result or the suspension marker. The add, update,
 * delete and list calls post a RequestBody the caller builds, while the lookups pass query
 * parameters, such as the StateId for getCityList.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.Address;
import com.evridor.wepod.model.response.CityStateModel;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {

    @POST("api/Address/addAddress")
    Object addAddress(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super Address> $completion);

    @POST("api/Address/deleteAddress")
    Object deleteAddress(@Body RequestBody requestBody, kotlin.coroutines.Continuation<java.lang.Object> $completion);


    /**
     * Only this call wraps its result in Response, so a non-2xx status reaches the caller as a
     * Response to inspect rather than as a thrown HttpException. The other methods here get only
     * the parsed body.
     */
    @GET("api/v2/Address/getAddressByPostalCode")
    Object getAddressByPostalCode(@Query("PostalCode") String postalCode, kotlin.coroutines.Continuation<? super Response<Address>> $completion);

    @POST("api/Address/getAddressList")
    Object getAddressList(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<Address>> $completion);

    @GET("api/Address/getCityList")
    Object getCityList(@Query("StateId") int stateId, kotlin.coroutines.Continuation<? super java.util.ArrayList<CityStateModel>> $completion);

    @GET("api/Address/getStateList")
    Object getStateList(kotlin.coroutines.Continuation<? super java.util.ArrayList<CityStateModel>> $completion);

    @POST("api/Address/updateAddress")
    Object updateAddress(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super Address> $completion);

}
