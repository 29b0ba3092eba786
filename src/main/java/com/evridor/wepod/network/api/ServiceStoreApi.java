/*
 * Retrofit suspend calls that fetch the service store together with its client configuration, and
 * the details of one service.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.ClientConfigurationResponse;
import com.evridor.wepod.model.response.ServiceDetailResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceStoreApi {

    /**
     * osType and clientVersion are filled into the path and environment into the query; since all
     * three are ints, each is always present.
     */
    @GET("serviceStore/api/configuration/getServiceStoreWithConfiguration/{osType}/{clientVersion}")
    Object getServiceStoreWithConfiguration(@Path("osType") int osType, @Path("clientVersion") int clientVersion,
                                            @Query("environment") int environment,
                                            Continuation<? super ClientConfigurationResponse> continuation);

    /**
     * Despite the parameter's name, the whole RequestBody is posted as given.
     */
    @POST("serviceStore/api/v1/service/getServiceDetail")
    Object getServiceDetail(@Body RequestBody serviceCode, Continuation<? super ServiceDetailResponse> continuation);
}
