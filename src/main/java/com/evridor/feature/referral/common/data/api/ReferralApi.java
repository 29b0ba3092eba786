/*
 * Retrofit declarations of the four referral endpoints under marketing/api/v1/referral. Each is a
 * suspend call whose Continuation receives the result. The cancel and submit calls send a
 * caller-built RequestBody unchanged as the request body.
 */
package com.evridor.feature.referral.common.data.api;

import com.evridor.wepod.data.model.CanSubmitReferralCodeResponse;
import com.evridor.wepod.data.model.ReferralModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ReferralApi {
    @POST("marketing/api/v1/referral/cancelReferralCode")
    Object cancelReferralCode(@Body RequestBody requestBody, Continuation<Object> continuation);

    @GET("marketing/api/v1/referral/canSubmitReferralCode")
    Object canSubmitReferralCode(Continuation<? super CanSubmitReferralCodeResponse> continuation);

    /**
     * A POST with no body, whose response is decoded as a ReferralModel.
     */
    @POST("marketing/api/v1/referral/getOrGenerateReferralCode")
    Object getOrGenerateReferralCode(Continuation<? super ReferralModel> continuation);

    @POST("marketing/api/v1/referral/submitReferralCode")
    Object submitReferralCode(@Body RequestBody requestBody, Continuation<Object> continuation);
}
