/*
 * Retrofit suspend calls that load CategoryResource lists: getVersions requests the getCategories
 * path with no arguments, and getCategories requests getCategoryResources filtered by category
 * types.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.CategoryResource;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ResourceApi {

    @GET("api/resource/getCategories")
    Object getVersions(Continuation<? super ArrayList<CategoryResource>> continuation);

    /**
     * Each element of categoryTypes becomes its own categoryTypes query pair.
     */
    @GET("api/resource/getCategoryResources")
    Object getCategories(@Query("categoryTypes") ArrayList<String> categoryTypes,Continuation<? super ArrayList<CategoryResource>> continuation);
}
