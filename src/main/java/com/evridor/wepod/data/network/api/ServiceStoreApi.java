/*
 * Loads service-store content: stories, response components, service details, route lookup by
 * name, media lists and categories, and the store with its client configuration. Most reads send
 * the client platform, version and environment as integers, so the server can shape the reply for
 * that client.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.StoryModel;
import com.evridor.wepod.data.model.response.Category;
import com.evridor.wepod.data.model.response.ClientConfigurationResponse;
import com.evridor.wepod.data.model.FeatureInfoResponse;
import com.evridor.wepod.data.model.response.ResponseComponentModel;
import com.evridor.wepod.data.model.response.ServiceDetailResponse;
import com.evridor.wepod.data.model.response.ServiceStoreItem;
import com.evridor.wepod.data.model.ServiceStoreMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ServiceStoreApi {
    /**
     * The argument named platform is sent under the environment key.
     */
    @GET("serviceStore/api/v1/story/getStories")
    Object getStories(
            @Query("environment") int platform,
            Continuation<? super ArrayList<StoryModel>> continuation
    );

    /**
     * All three ints are always sent. The order here is platform, version, environment, while
     * getAllMedia and getCategories take version before platform, so each call must follow its own
     * signature.
     */
    @GET("serviceStore/api/v1/responseComponent/getAll")
    Object getAllResponseComponents(
            @Query("clientPlatform") int clientPlatform,
            @Query("clientVersion") int clientVersion,
            @Query("environment") int environment,
            Continuation<? super ArrayList<ResponseComponentModel>> continuation
    );

    @POST("serviceStore/api/v1/service/getServiceDetail")
    Object getServiceDetail(@Body RequestBody body, Continuation<? super ServiceDetailResponse> continuation);

    @POST("serviceStore/api/v1/service/getByName")
    Object getRouteByName(@Body RequestBody body, Continuation<? super FeatureInfoResponse> continuation);

    /**
     * categoryId, pageNumber and clickDate are nullable and are left out when null. pageNumber and
     * clickDate go out under the capitalized keys Offset and Size, so 0 and 10 give
     * Offset=0&Size=10.
     */
    @GET("serviceStore/api/v1/media/getAll")
    Object getAllMedia(
            @Query("categoryId") Long categoryId,
            @Query("clientVersion") int clientVersion,
            @Query("clientPlatform") int clientPlatform,
            @Query("environmentType") int environmentType,
            @Query("Offset") Integer pageNumber,
            @Query("Size") Integer clickDate,
            Continuation<? super Category> continuation
    );

    @GET("serviceStore/api/v1/media/getByServiceId")
    Object getMediaByServiceId(
            @Query("serviceId") Long serviceId,
            Continuation<? super ServiceStoreMedia> continuation
    );

    @GET("serviceStore/api/v1/media/getCategories")
    Object getCategories(
            @Query("clientVersion") int clientVersion,
            @Query("clientPlatform") int clientPlatform,
            @Query("environmentType") int environmentType,
            Continuation<? super List<ServiceStoreItem>> continuation
    );

    /**
     * osType and clientVersion fill the path and environment fills the query, so 1, 250 and 2 give
     * getServiceStoreWithConfiguration/1/250?environment=2.
     */
    @GET("serviceStore/api/configuration/getServiceStoreWithConfiguration/{osType}/{clientVersion}")
    Object getServiceStoreWithConfiguration(
            @Path("osType") int osType,
            @Path("clientVersion") int clientVersion,
            @Query("environment") int environment,
            Continuation<? super ClientConfigurationResponse> continuation
    );
}
