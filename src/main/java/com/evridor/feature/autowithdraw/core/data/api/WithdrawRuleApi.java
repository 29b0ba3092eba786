/*
 * A Retrofit service for withdraw rules. revoke and issue post a raw RequestBody, while inquiry
 * and getRule send businessId (and ruleId) as query parameters. Each method is a suspend call that
 * takes a Continuation.
 */
package com.evridor.feature.autowithdraw.core.data.api;

import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse;
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryRuleResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WithdrawRuleApi {
    /**
     * Paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this interface. The results of revoke and issue are typed only as Object.
     */
    @POST("thirdParty/api/v1/withdrawrule/revoke")
    Object revoke(@Body RequestBody body, Continuation<Object> continuation);

    @POST("thirdParty/api/v1/withdrawrule/issue")
    Object issue(@Body RequestBody body, Continuation<Object> continuation);

    @GET(value = "thirdParty/api/v1/withdrawrule/inquiry")
    Object inquiry(@Query(value = "businessId") long businessId, Continuation<? super WithdrawInquiryResponse> continuation);

    @GET(value = "thirdParty/api/v1/withdrawrule/getRule")
    Object getRule(@Query(value = "businessId") long businessId, @Query(value = "ruleId") long ruleId, Continuation<? super WithdrawInquiryRuleResponse> continuation);
}
