/*
 * Declares the Retrofit endpoints for saved destination Sheba entries: a paged search, deletion,
 * owner lookup, adding and updating an entry, and a lookup for IBANs of other banks. As in the
 * card API, each method takes a Continuation and returns Object. Callers run them from coroutines
 * and get the type named in the Continuation.
 */
package com.evridor.feature.transferdestination.common.data.api;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.feature.smarttransfer.common.data.model.OtherBanksIbanInfoResponse;
import com.evridor.wepod.data.model.ShebaBookResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShebaOwnerResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ShebaApi {
    /**
     * Offset and size are primitives, so they are always sent. The search term goes out under the
     * query name Sheba and is left out when null.
     */
    @GET("api/Sheba/getDestinationShebas")
    Object getDestinationShebas(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("Sheba") String searchTerm,
            Continuation<? super ArrayList<ShebaListResponse>> continuation
    );

    @DELETE("api/Sheba/deleteDestinationSheba/{id}")
    Object deleteDestinationSheba(
            @Path("id") long id,
            Continuation<Object> continuation);


    /**
     * This is a POST with no body. The Sheba value travels only in the path segment, which
     * Retrofit URL-encodes.
     */
    @POST("api/Sheba/getShebaInfo/{sheba}")
    Object getShebaInfo(
            @Path("sheba") String sheba,
            Continuation<? super ShebaOwnerResponse> continuation
    );

    @POST("api/Sheba/addDestinationSheba")
    Object addDestinationSheba(
            @Body RequestBody shebaDestination,
            Continuation<? super ShebaBookResponse> continuation
    );

    @POST("api/Sheba/updateDestinationSheba")
    Object updateDestinationSheba(
            @Body RequestBody shebaDestination,
            Continuation<? super ShebaBookResponse> continuation
    );

    @GET("api/Sheba/getOtherBanksIbanInfo")
    Object getOtherBanksIbanInfo(
            @Query("iban") String iban,
            Continuation<? super OtherBanksIbanInfoResponse> continuation
    );
}
