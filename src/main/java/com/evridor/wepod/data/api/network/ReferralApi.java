package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CanSubmitReferralCodeResponse;
import com.evridor.wepod.data.model.ReferralModel;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;

/**
 * Referral endpoints under marketing/api/v1/referral. submitReferralCode and cancelReferralCode
 * yield Object, with no model.
 */
public interface ReferralApi {
    @pg6("marketing/api/v1/referral/canSubmitReferralCode")
    Object canSubmitReferralCode(
        b83<? super CanSubmitReferralCodeResponse> continuation
    );

    @dr9("marketing/api/v1/referral/submitReferralCode")
    Object submitReferralCode(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    /**
     * Declared like the body calls, yet it has no body parameter.
     */
    @dr9("marketing/api/v1/referral/getOrGenerateReferralCode")
    Object getOrGenerateReferralCode(
            b83<? super ReferralModel> continuation
    );

    @dr9("marketing/api/v1/referral/cancelReferralCode")
    Object cancelReferralCode(
            @h31 RequestBody body,
            b83<Object> continuation
    );

}
