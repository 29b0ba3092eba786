/*
 * Declares a suspend call that submits a rate and a comment, both nullable boxes, and can throw
 * the checked JSONException.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.inapprating.common.data.model.SubmitInAppRatingResponse;

import org.json.JSONException;

public interface InAppRatingApi {
    Object submitRating(
            Integer rate,
            String comment,
            Continuation<? super SubmitInAppRatingResponse> continuation
    ) throws JSONException;
}
