/*
 * Type token capturing List<OfferAndGuidLineScore> so Gson can resolve the element type.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.OfferAndGuidLineScore;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OfferAndGuidLineScoreListType extends TypeToken<List<OfferAndGuidLineScore>> {
}
