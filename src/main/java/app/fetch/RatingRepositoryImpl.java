/*
 * Submits an in-app rating by packing rate and comment into a JSON body and posting it through
 * RatingApi, returning its suspend result unchanged.
 */
package app.fetch;

import com.evridor.feature.inapprating.common.data.api.RatingApi;
import com.evridor.feature.inapprating.common.data.model.SubmitInAppRatingResponse;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class RatingRepositoryImpl implements InAppRatingApi {

    private final RatingApi ratingApi;

    @Inject
    public RatingRepositoryImpl(RatingApi ratingApi) {
        this.ratingApi = ratingApi;
    }

    /**
     * The rate is a boxed Integer, so a null rate or comment is left out of the body. For example,
     * rate 4 with a null comment sends {"rate":4}.
     */
    @Override
    public Object submitRating(Integer rate, String comment, Continuation<? super SubmitInAppRatingResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("rate", rate);
        json.put("comment", comment);
        RatingApi ratingApi = this.ratingApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return ratingApi.submitRating(networkUtils.toRequestBody(json), continuation);
    }
}
