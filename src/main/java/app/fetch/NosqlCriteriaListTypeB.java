/*
 * TypeToken carrying List<NosqlSearchMetadataCriteria>, which gives Gson the full generic list
 * type.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NosqlCriteriaListTypeB extends TypeToken<List<NosqlSearchMetadataCriteria>> {
}
