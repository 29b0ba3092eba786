/*
 * Fetches withdraw rules and inquiries through the injected WithdrawRuleApi. For the issue and
 * revoke calls it builds a JSON body from the arguments and converts it with
 * NetworkUtils.toRequestBody before forwarding. The read calls pass their arguments and
 * continuation straight through.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.evridor.feature.autowithdraw.core.data.api.WithdrawRuleApi;
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse;
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryRuleResponse;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class WithdrawRuleRepository implements WithdrawInquiryApi {
    private final WithdrawRuleApi withdrawRuleApi;

    @Inject
    public WithdrawRuleRepository(WithdrawRuleApi withdrawRuleApi) {
        Intrinsics.checkNotNullParameter(withdrawRuleApi, "");
        this.withdrawRuleApi = withdrawRuleApi;
    }

    @Override
    public final Object fetchInquiryRule(long ruleId, long imageUrl, Continuation<? super WithdrawInquiryRuleResponse> continuation) {
        // Both ids go to getRule by position.
        return withdrawRuleApi.getRule(ruleId, imageUrl, continuation);
    }

    @Override
    public final Object fetchInquiry(long inquiryId, Continuation<? super WithdrawInquiryResponse> continuation) {
        return withdrawRuleApi.inquiry(inquiryId, continuation);
    }

    @Override
    public final Object sendInquiry(long id, long sessionDurationMillis, String value, Continuation<Object> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", id);
        // The JSON keys, not the parameter names, define the request: sessionDurationMillis is
        // sent as perTransactionAmount and value as expireDate.
        jsonObject.put("perTransactionAmount", sessionDurationMillis);
        jsonObject.put("expireDate", value);
        return withdrawRuleApi.issue(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }

    @Override
    public final Object fetchInquiryStatus(long businessId, long ruleId, Continuation<Object> continuation) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", businessId);
        jsonObject.put("ruleId", ruleId);
        // fetchInquiryStatus posts businessId and ruleId to the API's revoke call.
        return withdrawRuleApi.revoke(NetworkUtils.INSTANCE.toRequestBody(jsonObject), continuation);
    }
}
