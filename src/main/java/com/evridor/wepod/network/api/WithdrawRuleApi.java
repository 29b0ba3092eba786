/*
 * Retrofit suspend endpoints for withdraw rules, scoped by a business id. A rule can be read by
 * id, the business's rules inquired, and rules issued or revoked with caller-built request bodies.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.WithdrawInquiryResponse;
import com.evridor.wepod.model.WithdrawInquiryRuleResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WithdrawRuleApi {

    @GET("thirdParty/api/v1/withdrawrule/getRule")
    Object getRule(
            @Query("businessId") long businessId,
            @Query("ruleId") int ruleId,
            Continuation<? super WithdrawInquiryRuleResponse> continuation
    );

    @GET("thirdParty/api/v1/withdrawrule/inquiry")
    Object inquiry(
            @Query("businessId") long businessId,
            Continuation<? super WithdrawInquiryResponse> continuation
    );

    /**
     * issue and revoke give no typed result model; the continuation is typed Object.
     */
    @POST("thirdParty/api/v1/withdrawrule/issue")
    Object issue(
            @Body RequestBody request,
            Continuation<Object> continuation
    );

    @POST("thirdParty/api/v1/withdrawrule/revoke")
    Object revoke(
            @Body RequestBody request,
            Continuation<Object> continuation
    );
}
