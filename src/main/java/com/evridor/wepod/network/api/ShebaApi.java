/*
 * Retrofit suspend calls for managing saved destination Sheba entries (add, update, delete, list)
 * and for looking up owner or bank information for a given Sheba or IBAN.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.ShebaBookResponse;
import com.evridor.wepod.model.ShebaListResponse;
import com.evridor.wepod.model.ShebaOwnerResponse;
import com.evridor.wepod.model.response.OtherBanksIbanInfoResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShebaApi {

    @POST("api/Sheba/addDestinationSheba")
    Object addDestinationSheba(@Body RequestBody body, Continuation<? super ShebaBookResponse> continuation);

    /**
     * Uses HTTP DELETE with the id in the path and no body; the reply is untyped.
     */
    @DELETE("api/Sheba/deleteDestinationSheba/{id}")
    Object deleteDestinationSheba(@Path("id") long id, Continuation<Object> continuation);

    @POST("api/Sheba/updateDestinationSheba")
    Object updateDestinationSheba(@Body RequestBody body, Continuation<? super ShebaBookResponse> continuation);

    /**
     * The query key is a capitalised Sheba; offset and size are ints and so always sent, while a
     * null sheba is left out.
     */
    @GET("api/Sheba/getDestinationShebas")
    Object getDestinationShebas(@Query("offset") int offset,
                                @Query("size") int size,
                                @Query("Sheba") String sheba,
                                Continuation<? super ArrayList<ShebaListResponse>> continuation);

    /**
     * This lookup is a POST with no body; the sheba string goes into the path, where Retrofit
     * URL-encodes it.
     */
    @POST("api/Sheba/getShebaInfo/{sheba}")
    Object getShebaInfo(@Path("sheba") String sheba, Continuation<? super ShebaOwnerResponse> continuation);

    @GET("api/Sheba/getOtherBanksIbanInfo")
    Object getOtherBanksIbanInfo(@Query("iban") String iban, Continuation<? super OtherBanksIbanInfoResponse> continuation);
}
