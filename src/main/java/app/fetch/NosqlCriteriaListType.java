/*
 * Subclassing TypeToken records List<NosqlSearchMetadataCriteria> for Gson's generic adapter
 * lookup.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NosqlCriteriaListType extends TypeToken<List<NosqlSearchMetadataCriteria>> {
}
