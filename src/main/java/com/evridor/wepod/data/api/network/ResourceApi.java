/*
 * Reads category resources filtered by category types, and the category list itself, from the
 * api/resource endpoints.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.CategoryResource;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ResourceApi {
    /**
     * Retrofit repeats categoryTypes once per list element, e.g. a list of "a" and "b" becomes
     * ?categoryTypes=a&categoryTypes=b.
     */
    @GET("api/resource/getCategoryResources")
    Object getCategories(
            @Query("categoryTypes") ArrayList<String> categoryTypes,
            Continuation<? super ArrayList<CategoryResource>> $completion
    );

    /**
     * The method named getVersions is served by the getCategories path.
     */
    @GET("api/resource/getCategories")
    Object getVersions(Continuation<? super ArrayList<CategoryResource>> $completion);
}
