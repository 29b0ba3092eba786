/*
 * Exposes one parameterless GET that suspends until the user's total loan debit response is
 * returned.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.UserTotalLoanDebitResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface UserDebitApi {

    @GET("api/UserDebit/getUserTotalLoanDebits")
    Object getUserTotalLoanDebits(Continuation<? super UserTotalLoanDebitResponse> continuation);

}
