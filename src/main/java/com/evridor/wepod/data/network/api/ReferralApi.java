package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.ReferralModel;
import com.evridor.wepod.data.model.response.CanSubmitReferralCodeResponse;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.sl6;

public interface ReferralApi {

    /**
     * An l5a call with no body at all. It returns a ReferralModel.
     */
    @l5a("marketing/api/v1/referral/getOrGenerateReferralCode")
    Object getOrGenerateReferralCode(ad3<? super ReferralModel> continuation);

    @l5a("marketing/api/v1/referral/cancelReferralCode")
    Object cancelReferralCode(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("marketing/api/v1/referral/submitReferralCode")
    Object submitReferralCode(@b41 RequestBody body, ad3<Object> continuation);

    /**
     * Takes no arguments, so it cannot vet a particular code. It only returns
     * CanSubmitReferralCodeResponse for the call as a whole.
     */
    @sl6("marketing/api/v1/referral/canSubmitReferralCode")
    Object canSubmitReferralCode(ad3<? super CanSubmitReferralCodeResponse> continuation);
}
