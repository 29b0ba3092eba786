/*
 * A single Retrofit suspend GET with no parameters that returns the user's total loan debit
 * response.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.UserTotalLoanDebitResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface UserDebitApi {

    @GET("api/UserDebit/getUserTotalLoanDebits")
    Object getUserTotalLoanDebits(Continuation<? super UserTotalLoanDebitResponse> continuation);
}
