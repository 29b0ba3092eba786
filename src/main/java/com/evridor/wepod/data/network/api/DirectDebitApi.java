/*
 * Retrofit endpoints for direct debit: reading the current direct debit, revoking it, and fetching
 * its options. Each is a Kotlin suspend function whose final Continuation names the response
 * model.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.DirectDebitModel;
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DirectDebitApi {

    /**
     * Revocation returns the same model as getDirectDebit, so callers can refresh state from the
     * reply.
     */
    @POST("api/DirectDebit/revokeDirectDebit")
    Object revokeDirectDebit(@Body RequestBody body,
                             Continuation<? super DirectDebitModel> continuation);

    @GET("api/v2/DirectDebit/getDirectDebit")
    Object getDirectDebit(Continuation<? super DirectDebitModel> continuation);

    /**
     * The OS type goes in the query and the Request-Id goes in a header. Retrofit omits either one
     * when it is null.
     */
    @GET("api/DirectDebit/getDirectDebitOptions")
    Object getDirectDebitOptions(@Query("osType") String osType,
                                 @Header("Request-Id") String requestId,
                                 Continuation<? super DirectDebitOptionsResponse> continuation);

}
