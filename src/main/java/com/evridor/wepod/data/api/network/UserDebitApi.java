/*
 * Fetches the user's total loan debits with one parameterless GET that suspends until
 * UserTotalLoanDebitResponse is parsed.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.UserTotalLoanDebitResponse;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface UserDebitApi {
    @GET("api/UserDebit/getUserTotalLoanDebits")
    Object getUserTotalLoanDebits(Continuation<? super UserTotalLoanDebitResponse> $completion);
}
