/*
 * Reads category resources filtered by type, and the list of categories; both decode as lists of
 * CategoryResource.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.CategoryResource;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface ResourceApi {
    /**
     * A list query repeats its key once per element, so [a, b] gives
     * categoryTypes=a&categoryTypes=b.
     */
    @GET("api/resource/getCategoryResources")
    Object getCategories(@Query ("categoryTypes") ArrayList<String> categoryTypes, Continuation<? super ArrayList<CategoryResource>> continuation);

    @GET("api/resource/getCategories")
    Object getVersions(Continuation<? super ArrayList<CategoryResource>> continuation);
}
