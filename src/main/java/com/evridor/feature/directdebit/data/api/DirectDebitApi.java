/*
 * Retrofit interface for direct debit endpoints. Each method takes a Continuation, the compiled
 * form of a Kotlin suspend function, and resolves to the parsed response model.
 */
package com.evridor.feature.directdebit.data.api;

import com.evridor.feature.directdebit.data.model.DirectDebitModel;
import com.evridor.feature.directdebit.data.model.DirectDebitOptionsResponse;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DirectDebitApi {
    @GET("api/v2/DirectDebit/getDirectDebit")
    Object getDirectDebit(Continuation<? super DirectDebitModel> continuation);

    /**
     * osType goes in the query string and requestId in the Request-Id header. This path has no v2
     * segment, unlike getDirectDebit.
     */
    @GET("api/DirectDebit/getDirectDebitOptions")
    Object getDirectDebitOptions(@Query("osType") String osType, @Header("Request-Id") String requestId, Continuation<? super DirectDebitOptionsResponse> continuation);

    @POST("api/DirectDebit/revokeDirectDebit")
    Object revokeDirectDebit(@Body RequestBody requestBody, Continuation<? super DirectDebitModel> continuation);
}
