/*
 * Retrofit endpoints for direct debit: read the current direct debit, read the options for an OS
 * type, and revoke one. Each method suspends; its Continuation gets the parsed response for the
 * calling coroutine.
 */
package com.evridor.feature.directdebit.common.data.api;

import com.evridor.feature.directdebit.common.data.model.DirectDebitModel;
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface DirectDebitApi {
    @GET("api/v2/DirectDebit/getDirectDebit")
    Object getDirectDebit(Continuation<? super DirectDebitModel> continuation);

    @GET("api/DirectDebit/getDirectDebitOptions")
    Object getDirectDebitOptions(@Query("osType") String osType, @Header("Request-Id") String requestId, Continuation<? super DirectDebitOptionsResponse> continuation);

    /**
     * The caller builds the body; a revoke answers with the same DirectDebitModel shape as a
     * fetch.
     */
    @POST("api/DirectDebit/revokeDirectDebit")
    Object revokeDirectDebit(@Body RequestBody requestBody, Continuation<? super DirectDebitModel> continuation);
}
