/*
 * Retrofit calls for the referral flow: getting or creating the user's referral code, checking
 * whether a code may be submitted, and submitting or cancelling one. Each is a suspend call
 * through its trailing Continuation.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.ReferralModel;
import com.evridor.wepod.model.response.CanSubmitReferralCodeResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReferralApi {

    /**
     * A POST that sends no body; its reply is bound to ReferralModel.
     */
    @POST("marketing/api/v1/referral/getOrGenerateReferralCode")
    Object getOrGenerateReferralCode(Continuation<? super ReferralModel> continuation);

    @GET("marketing/api/v1/referral/canSubmitReferralCode")
    Object canSubmitReferralCode(Continuation<? super CanSubmitReferralCodeResponse> continuation);

    /**
     * The result is typed Object, so no response model is bound; cancelReferralCode below works
     * the same way.
     */
    @POST("marketing/api/v1/referral/submitReferralCode")
    Object submitReferralCode(@Body RequestBody body, Continuation<Object> continuation);

    @POST("marketing/api/v1/referral/cancelReferralCode")
    Object cancelReferralCode(@Body RequestBody body, Continuation<Object> continuation);
}
