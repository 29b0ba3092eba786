/*
 * Reaches ReferralApi for three actions: reading a referral code through
 * getOrGenerateReferralCode, submitting a code, and calling the cancel endpoint. The two write
 * calls use JSON bodies converted by NetworkUtils.
 */
package app.fetch;

import com.evridor.feature.referral.common.data.api.ReferralApi;
import com.evridor.wepod.data.model.ReferralModel;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class ReferralRepositoryImpl implements ReferralApi2 {

    private final ReferralApi referralApi;

    @Inject
    public ReferralRepositoryImpl(ReferralApi referralApi) {
        this.referralApi = referralApi;
    }

    @Override
    public Object getReferral(Continuation<? super ReferralModel> continuation) {
        return this.referralApi.getOrGenerateReferralCode(continuation);
    }

    /**
     * Posts {"referralCode": code}; a null code drops the key and sends an empty object.
     */
    @Override
    public Object submitReferral(String referralCode, Continuation<Object> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("referralCode", referralCode);
        return this.referralApi.submitReferralCode(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * The name suggests a read, but the call made is cancelReferralCode with an empty JSON body.
     */
    @Override
    public Object getReferralStatus(Continuation<Object> continuation) {
        JSONObject json = new JSONObject();
        return this.referralApi.cancelReferralCode(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }
}
