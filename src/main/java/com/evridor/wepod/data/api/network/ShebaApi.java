/*
 * Manages saved destination Sheba entries (list, add, update and delete) and looks up owner and
 * bank details for an IBAN, through Retrofit suspending calls under api/Sheba.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.OtherBanksIbanInfoResponse;
import com.evridor.wepod.data.model.ShebaBookResponse;
import com.evridor.wepod.data.model.ShebaListResponse;
import com.evridor.wepod.data.model.ShebaOwnerResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShebaApi {

    /**
     * Uses HTTP DELETE with the numeric id in the path, so id 15 becomes
     * api/Sheba/deleteDestinationSheba/15; the reply decodes into a plain Object.
     */
    @DELETE("api/Sheba/deleteDestinationSheba/{id}")
    Object deleteDestinationSheba(
            @Path("id") long id,
            Continuation<Object> continuation
    );

    @POST("api/Sheba/addDestinationSheba")
    Object addDestinationSheba(
            @Body RequestBody body,
            Continuation<? super ShebaBookResponse> continuation
    );

    @POST("api/Sheba/updateDestinationSheba")
    Object updateDestinationSheba(
            @Body RequestBody body,
            Continuation<? super ShebaBookResponse> continuation
    );

    /**
     * offset and size are always sent, while the filter goes under the capitalised key Sheba and
     * is omitted when null.
     */
    @GET("api/Sheba/getDestinationShebas")
    Object getDestinationShebas(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("Sheba") String sheba,
            Continuation<? super ArrayList<ShebaListResponse>> continuation
    );

    /**
     * A POST with no body parameter; the sheba string is URL-encoded into the path.
     */
    @POST("api/Sheba/getShebaInfo/{sheba}")
    Object getShebaInfo(
            @Path("sheba") String sheba,
            Continuation<? super ShebaOwnerResponse> continuation
    );

    /**
     * The iban goes as a query value and is omitted when null.
     */
    @GET("api/Sheba/getOtherBanksIbanInfo")
    Object getOtherBanksIbanInfo(
            @Query("iban") String iban,
            Continuation<? super OtherBanksIbanInfoResponse> continuation
    );
}
