/*
 * Fetches the service store, media categories and items, response components, client
 * configuration, service details and stories as Retrofit suspending calls under serviceStore/api.
 * Most reads identify the client by integer platform, version and environment values supplied by
 * the caller. The key name varies: the store and media calls send environmentType, while the
 * response-component, configuration and story calls send environment. getRouteByName and
 * getServiceDetail are POSTs that carry a caller-built body.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.Configuration;
import com.evridor.wepod.data.model.response.ResponseComponentModel;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.wepod.data.model.FeatureInfoResponse;
import com.evridor.wepod.data.model.ServiceDetailResponse;
import com.evridor.wepod.data.model.ServiceStoreMedia;
import com.evridor.wepod.data.model.StoryModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceStoreApi {

    @GET("serviceStore/api/v1/store/get")
    Object getServiceStore(
        @Query("clientPlatform") int clientPlatform,
        @Query("clientVersion") int clientVersion,
        @Query("environmentType") int environmentType,
        Continuation<? super ArrayList<ServiceStoreItem>> continuation
    );

    /**
     * Sends the same three keys as getServiceStore, but clientVersion comes before clientPlatform
     * in the parameter list. All three are ints, so swapped arguments still compile. The reply is
     * typed as a List rather than an ArrayList.
     */
    @GET("serviceStore/api/v1/media/getCategories")
    Object getCategories(
        @Query("clientVersion") int clientVersion,
        @Query("clientPlatform") int clientPlatform,
        @Query("environmentType") int environmentType,
        Continuation<? super List<ServiceStoreItem>> continuation
    );

    @POST("serviceStore/api/v1/service/getByName")
    Object getRouteByName(
        @Body RequestBody requestBody,
        Continuation<? super FeatureInfoResponse> continuation
    );

    /**
     * serviceCategoryId goes out under the key categoryId, and the paging values go under the
     * capitalised keys Offset and Size. Each of these is dropped when null. The reply is a single
     * Category.
     */
    @GET("serviceStore/api/v1/media/getAll")
    Object getAllMedia(
            @Query("categoryId") Long serviceCategoryId,
            @Query("clientVersion") int clientVersion,
            @Query("clientPlatform") int clientPlatform,
            @Query("environmentType") int environmentType,
            @Query("Offset") Integer offset,
            @Query("Size") Integer size,
            Continuation<? super Category> continuation
    );

    @GET("serviceStore/api/v1/responseComponent/getAll")
    Object getAllResponseComponents(
        @Query("clientPlatform") int clientPlatform,
        @Query("clientVersion") int clientVersion,
        @Query("environment") int environment,
        Continuation<? super ArrayList<ResponseComponentModel>> continuation
    );

    /**
     * osType is placed in the path, so osType 1 with environment 2 requests
     * serviceStore/api/configuration/getClientConfiguration/1?environment=2.
     */
    @GET("serviceStore/api/configuration/getClientConfiguration/{osType}")
    Object getClientConfiguration(
            @Path("osType") int osType,
            @Query("environment") int environment,
            Continuation<? super Configuration> continuation
    );

    /**
     * A null serviceId leaves the query string empty.
     */
    @GET("serviceStore/api/v1/media/getByServiceId")
    Object getMediaByServiceId(
            @Query("serviceId") Long serviceId,
            Continuation<? super ServiceStoreMedia> continuation
    );

    @POST("serviceStore/api/v1/service/getServiceDetail")
    Object getServiceDetail(
            @Body RequestBody requestBody,
            Continuation<? super ServiceDetailResponse> continuation
    );

    @GET("serviceStore/api/v1/story/getStories")
    Object getStories(
        @Query("environment") int environment,
        Continuation<? super ArrayList<StoryModel>> continuation
    );
}
