/*
 * Gets or creates a referral code, cancels or submits one, and checks whether submitting is
 * allowed, all through the marketing referral routes.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ReferralModel;
import com.evridor.wepod.data.model.response.CanSubmitReferralCodeResponse;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;

public interface ReferralApi {

    @POST("marketing/api/v1/referral/getOrGenerateReferralCode")
    Object getOrGenerateReferralCode(Continuation<? super ReferralModel> continuation);

    @POST("marketing/api/v1/referral/cancelReferralCode")
    Object cancelReferralCode(@Body RequestBody body, Continuation<Object> continuation);

    @POST("marketing/api/v1/referral/submitReferralCode")
    Object submitReferralCode(@Body RequestBody body, Continuation<Object> continuation);

    @GET("marketing/api/v1/referral/canSubmitReferralCode")
    Object canSubmitReferralCode(Continuation<? super CanSubmitReferralCodeResponse> continuation);
}
