/*
 * Serves the landing flow through LandingApi. The auto-card choice and the Sayyah flow state are
 * posted as JSON bodies built here, and the status request uses an empty JSON body. The
 * initial-info and flow-state inquiries take no arguments. Each method returns the API call's
 * suspend result or suspension marker unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.SayyahFlowStateResponse;
import com.evridor.feature.digitalaccount.common.data.model.LandingUserInitialInfoResponse;
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse;
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestStatusResponse;
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository;
import com.evridor.wepod.data.api.network.LandingApi;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class LandingRepositoryImpl implements LandingRepository {

    private final LandingApi landingApi;

    @Inject
    public LandingRepositoryImpl(LandingApi landingApi) {
        this.landingApi = landingApi;
    }

    /**
     * The name says get, but the call made is setUserAutoCardRequestChoice.
     * physicalCardRequestConfirmed is a primitive and always sent, while a null addressId or
     * providerCode drops its key.
     */
    @Override
    public Object getUserAutoCardRequestChoice(boolean physicalCardRequestConfirmed, Long addressId, String providerCode, Continuation<? super UserAutoCardRequestChoiceResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("physicalCardRequestConfirmed", physicalCardRequestConfirmed);
        json.put("addressId", addressId);
        json.put("providerCode", providerCode);
        return this.landingApi.setUserAutoCardRequestChoice(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    @Override
    public Object getUserAutoCardRequestStatus(RequestBody requestBody, Continuation<? super UserAutoCardRequestStatusResponse> continuation) {
        // The given body is ignored; an empty JSON object is always sent.
        return this.landingApi.getUserAutoCardRequestStatus(NetworkUtils.INSTANCE.toRequestBody(new JSONObject()), continuation);
    }

    @Override
    public Object getLandingUserInitialInfo(Continuation<? super LandingUserInitialInfoResponse> continuation) {
        return this.landingApi.getUserInitInfo(continuation);
    }

    /**
     * Reads the state through initialFlowStateInquiry. postSayyahFlowState returns the same
     * response type after posting to processSayyahState.
     */
    @Override
    public Object getSayyahFlowState(Continuation<? super SayyahFlowStateResponse> continuation) {
        return this.landingApi.initialFlowStateInquiry(continuation);
    }

    /**
     * The state is a primitive and always sent, while a null isRetry or otp is dropped. For
     * example, state 2 with isRetry null and otp null produces the body {"state":2}.
     */
    @Override
    public Object postSayyahFlowState(int state, Boolean isRetry, String otp, Continuation<? super SayyahFlowStateResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("state", state);
        json.put("isRetry", isRetry);
        json.put("otp", otp);
        return this.landingApi.processSayyahState(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }
}
