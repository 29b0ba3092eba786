/*
 * Declares the third-party withdraw-rule endpoints as Kotlin suspend calls. inquiry and getRule
 * read by business id and rule id, while issue and revoke post a caller-built body.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.WithdrawInquiryResponse;
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface WithdrawRuleApi {

    /**
     * businessId is a primitive long, so it is always sent, for example businessId=42.
     */
    @GET("thirdParty/api/v1/withdrawrule/inquiry")
    Object inquiry(@Query("businessId") long businessId,
                   Continuation<? super WithdrawInquiryResponse> continuation);

    /**
     * issue and revoke are both typed Continuation<Object>, so neither maps its result to a model.
     */
    @POST("thirdParty/api/v1/withdrawrule/issue")
    Object issue(@Body RequestBody params,
                 Continuation<Object> continuation);

    /**
     * Adds ruleId to businessId; both are primitive longs, so both always appear in the URL.
     */
    @GET("thirdParty/api/v1/withdrawrule/getRule")
    Object getRule(@Query("businessId") long businessId,
                   @Query("ruleId") long ruleId,
                   Continuation<? super WithdrawInquiryRuleResponse> continuation);

    @POST("thirdParty/api/v1/withdrawrule/revoke")
    Object revoke(@Body RequestBody params,
                  Continuation<Object> continuation);
}
