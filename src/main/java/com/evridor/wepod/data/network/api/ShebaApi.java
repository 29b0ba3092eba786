/*
 * Manages Sheba destinations: looks up a number's owner, lists, adds, updates and deletes saved
 * destinations, and reads another bank's iban info.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ShebaBookResponse;
import com.evridor.wepod.data.model.ShebaListResponse;
import com.evridor.wepod.data.model.ShebaOwnerResponse;
import com.evridor.wepod.data.model.response.OtherBanksIbanInfoResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ShebaApi {
    /**
     * The number goes into the path, URL-encoded by Retrofit, on a POST with no body, which
     * Retrofit sends empty.
     */
    @POST("api/Sheba/getShebaInfo/{sheba}")
    Object getShebaInfo(@Path("sheba") String shebaNumber, Continuation<? super ShebaOwnerResponse> continuation);

    @POST("api/Sheba/addDestinationSheba")
    Object addDestinationSheba(@Body RequestBody body, Continuation<? super ShebaBookResponse> continuation);

    /**
     * offset and size are always sent, while a null sheba drops the filter, whose key is spelled
     * with a capital S as Sheba.
     */
    @GET("api/Sheba/getDestinationShebas")
    Object getDestinationShebas(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("Sheba") String sheba,
            Continuation<? super ArrayList<ShebaListResponse>> continuation
    );

    @GET("api/Sheba/getOtherBanksIbanInfo")
    Object getOtherBanksIbanInfo(
            @Query("iban")String iban,
            Continuation<? super OtherBanksIbanInfoResponse> continuation
    );

    @POST("api/Sheba/updateDestinationSheba")
    Object updateDestinationSheba(@Body RequestBody body, Continuation<? super ShebaBookResponse> continuation);

    /**
     * A DELETE with the numeric id in the path, so 42 gives deleteDestinationSheba/42. The reply
     * decodes as a plain Object.
     */
    @DELETE("api/Sheba/deleteDestinationSheba/{id}")
    Object deleteDestinationSheba(@Path("id") long id, Continuation<Object> continuation);
}
