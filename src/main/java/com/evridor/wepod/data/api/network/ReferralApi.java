/*
 * Checks eligibility for, submits, fetches or creates, and cancels referral codes through Retrofit
 * suspending calls under marketing/api/v1/referral.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CanSubmitReferralCodeResponse;
import com.evridor.wepod.data.model.ReferralModel;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;

public interface ReferralApi {
    @GET("marketing/api/v1/referral/canSubmitReferralCode")
    Object canSubmitReferralCode(
        Continuation<? super CanSubmitReferralCodeResponse> continuation
    );

    /**
     * Submit and cancel decode into a plain Object, so their outcome shows as the call completing
     * or throwing.
     */
    @POST("marketing/api/v1/referral/submitReferralCode")
    Object submitReferralCode(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    /**
     * A POST with no body parameter, answered with a ReferralModel.
     */
    @POST("marketing/api/v1/referral/getOrGenerateReferralCode")
    Object getOrGenerateReferralCode(
            Continuation<? super ReferralModel> continuation
    );

    @POST("marketing/api/v1/referral/cancelReferralCode")
    Object cancelReferralCode(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

}
