/*
 * Reads direct-debit data and options from DirectDebitApi by passing arguments straight through.
 * One method sends a request id as a JSON body to the revoke call, and each method returns the
 * API's suspend result or suspension marker unchanged.
 */
package app.fetch;

import com.evridor.feature.directdebit.common.data.api.DirectDebitApi;
import com.evridor.feature.directdebit.common.data.model.DirectDebitModel;
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class DirectDebitRepositoryImpl implements DirectDebitApi2 {

    private final DirectDebitApi directDebitApi;

    @Inject
    public DirectDebitRepositoryImpl(DirectDebitApi directDebitApi) {
        this.directDebitApi = directDebitApi;
    }

    @Override
    public Object getDirectDebit(Continuation<? super DirectDebitModel> continuation) {
        return this.directDebitApi.getDirectDebit(continuation);
    }

    /**
     * The category and subcategory are forwarded unchanged, with no JSON body.
     */
    @Override
    public Object getDirectDebitOptions(String category, String subcategory, Continuation<? super DirectDebitOptionsResponse> continuation) {
        return this.directDebitApi.getDirectDebitOptions(category, subcategory, continuation);
    }

    /**
     * The name suggests a lookup, but the call made is revokeDirectDebit with {"requestId": id} as
     * its body. The requestId is a primitive long, so it is always present.
     */
    @Override
    public Object getDirectDebitById(long requestId, Continuation<? super DirectDebitModel> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("requestId", requestId);
        return this.directDebitApi.revokeDirectDebit(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }
}
