package com.evridor.core.data.api;

import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.FeatureInfoResponse;
import com.evridor.core.data.model.ResponseComponentModel;
import com.evridor.core.data.model.ServiceDetailResponse;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.core.data.model.ServiceStoreMedia;
import com.evridor.core.data.model.StoryModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Some endpoints name the environment "environment" and others "environmentType". Each name must
 * match its endpoint.
 */
public interface ServiceStoreApi {


    /**
     * osType fills the path segment, not a query parameter.
     */
    @GET("serviceStore/api/configuration/getClientConfiguration/{osType}")
    Object getClientConfiguration(
            @Path("osType") int osType,
            @Query("environment") int environment,
            Continuation<? super Configuration> continuation
    );

    @GET("serviceStore/api/v1/responseComponent/getAll")
    Object getAllResponseComponents(
            @Query("clientPlatform") int platform,
            @Query("clientVersion") int version,
            @Query("environment") int environment,
            Continuation<? super ArrayList<ResponseComponentModel>> continuation
    );

    @GET("serviceStore/api/v1/story/getStories")
    Object getStories(
            @Query("environment") int environment,
            Continuation<? super ArrayList<StoryModel>> continuation
    );

    @GET("serviceStore/api/v1/store/get")
    Object getServiceStore(
            @Query("clientPlatform") int platform,
            @Query("clientVersion") int version,
            @Query("environmentType") int environment,
            Continuation<? super ArrayList<ServiceStoreItem>> continuation
    );

    /**
     * The parameter order differs from getServiceStore, with version before platform. Both are
     * int, so swapped arguments still compile without error. A null categoryId, offset or size is
     * left out of the query.
     */
    @GET("serviceStore/api/v1/media/getAll")
    Object getAllMedia(
            @Query("categoryId") Long categoryId,
            @Query("clientVersion") int version,
            @Query("clientPlatform") int platform,
            @Query("environmentType") int environment,
            @Query("Offset") Integer offset,
            @Query("Size") Integer size,
            Continuation<? super Category> continuation
    );

    @GET("serviceStore/api/v1/media/getCategories")
    Object getCategories(
            @Query("clientVersion") int version,
            @Query("clientPlatform") int platform,
            @Query("environmentType") int environment,
            Continuation<? super List<ServiceStoreItem>> continuation
    );

    @GET("serviceStore/api/v1/media/getByServiceId")
    Object getMediaByServiceId(
            @Query("serviceId") Long id,
            Continuation<? super ServiceStoreMedia> continuation
    );

    /**
     * Both POST endpoints take a RequestBody that the caller has already built, so the caller
     * decides the JSON shape.
     */
    @POST("serviceStore/api/v1/service/getByName")
    Object getRouteByName(
            @Body RequestBody body,
            Continuation<? super FeatureInfoResponse> continuation
    );

    @POST("serviceStore/api/v1/service/getServiceDetail")
    Object getServiceDetail(
            @Body RequestBody body,
            Continuation<? super ServiceDetailResponse> continuation
    );

}
