/*
 * Declares Retrofit endpoints under thirdParty/api/v1/withdrawrule that issue and revoke a
 * withdraw rule from a RequestBody the caller builds, and that read a business's rules back. Each
 * call suspends through its trailing Continuation.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.WithdrawInquiryResponse;
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WithdrawRuleApi {
    /**
     * Issue and revoke take Continuation<Object> and expose no typed result.
     */
    @POST("thirdParty/api/v1/withdrawrule/issue")
    Object issue(@Body RequestBody requestBody,
                 Continuation<Object> continuation);

    @POST("thirdParty/api/v1/withdrawrule/revoke")
    Object revoke(@Body RequestBody requestBody,
                  Continuation<Object> continuation);

    /**
     * businessId and ruleId are primitive longs, so both are always sent; getRule narrows this
     * inquiry for one business to a single rule.
     */
    @GET("thirdParty/api/v1/withdrawrule/inquiry")
    Object inquiry(@Query("businessId") long businessId,
                   Continuation<? super WithdrawInquiryResponse> continuation);

    @GET("thirdParty/api/v1/withdrawrule/getRule")
    Object getRule(@Query("businessId") long businessId,
                   @Query("ruleId") long ruleId,
                   Continuation<? super WithdrawInquiryRuleResponse> continuation);
}
