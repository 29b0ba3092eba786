/*
 * Declares the address endpoints as a Retrofit service written in the Kotlin suspend-function
 * shape. Retrofit delivers the decoded body through the trailing Continuation, and the Object
 * return is either that result or the coroutine suspension marker. Writes take a RequestBody the
 * caller has already built, so the JSON shape is decided outside this interface.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.Address;
import com.evridor.wepod.data.model.CityStateModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Response;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL given when the
 * service is built and keeps any path segment that base URL ends with.
 */
public interface AddressApi {

    /**
     * Only this call sits under "api/v2". Its result is typed as Response<Address>, unlike the bare
     * Address the other calls return.
     */
    @GET("api/v2/Address/getAddressByPostalCode")
    public Object getAddressByPostalCode(
            @Query("PostalCode") String postalCode,
            Continuation<? super Response<Address>> continuation
    );

    @POST("api/Address/getAddressList")
    public Object getAddressList(
            @Body RequestBody body,
            Continuation<? super ArrayList<Address>> continuation
    );

    @POST("api/Address/addAddress")
    public Object addAddress(
            @Body RequestBody body,
            Continuation<? super Address> continuation
    );

    @POST("api/Address/updateAddress")
    public Object updateAddress(
            @Body RequestBody body,
            Continuation<? super Address> continuation
    );

    /**
     * With Continuation<Object> the converter's output comes back untyped, so callers can only
     * rely on the call completing or throwing.
     */
    @POST("api/Address/deleteAddress")
    public Object deleteAddress(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    @POST("api/Address/setDefaultAddress")
    public Object setDefaultAddress(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    @GET("api/Address/getDefaultAddress")
    public Object getDefaultAddress(
            Continuation<? super Address> continuation
    );

    @GET("api/Address/getStateList")
    public Object getStateList(
            Continuation<? super ArrayList<CityStateModel>> continuation
    );

    /**
     * StateId is a primitive long, so it is always written into the URL and cannot be left out the
     * way a null boxed query value is.
     */
    @GET("api/Address/getCityList")
    public Object getCityList(
            @Query("StateId") long stateId,
            Continuation<? super ArrayList<CityStateModel>> continuation
    );

}
