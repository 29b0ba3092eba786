/*
 * Fetches the user's in-app messages by calling getUserCampaigns on the injected InAppMessageApi
 * and returning its suspend result or suspension marker unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.InAppMessageModel;
import com.evridor.feature.inappmessage.common.data.api.InAppMessageApi;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import javax.inject.Inject;

public final class InAppMessageRepositoryImpl implements InAppMessageApi2 {

    private final InAppMessageApi inAppMessageApi;

    @Inject
    public InAppMessageRepositoryImpl(InAppMessageApi inAppMessageApi) {
        this.inAppMessageApi = inAppMessageApi;
    }

    /**
     * No filtering or mapping happens here; the list arrives exactly as the API returns it.
     */
    @Override
    public Object getInAppMessages(Continuation<? super ArrayList<InAppMessageModel>> continuation) {
        return this.inAppMessageApi.getUserCampaigns(continuation);
    }
}
