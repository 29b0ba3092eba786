/*
 * Declares Retrofit suspend endpoints for listing direct-debit options, fetching the user's direct
 * debit and revoking it. The fetch and the revoke both decode into the same model.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.DirectDebitModel;
import com.evridor.wepod.model.response.DirectDebitOptionsResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DirectDebitApi {
    /**
     * Retrofit leaves a null osType out of the query string instead of sending an empty value.
     */
    @GET("api/DirectDebit/getDirectDebitOptions")
    Object getDirectDebitOptions(
            @Query("osType") String osType,
            Continuation<? super DirectDebitOptionsResponse> continuation
    );

    @GET("api/v2/DirectDebit/getDirectDebit")
    Object getDirectDebit(Continuation<? super DirectDebitModel> continuation);

    @POST("api/DirectDebit/revokeDirectDebit")
    Object revokeDirectDebit(
            @Body RequestBody requestObject,
            Continuation<? super DirectDebitModel> continuation
    );

}
