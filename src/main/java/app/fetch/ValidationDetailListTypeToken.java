/*
 * Captures the generic type ArrayList of result-detail items as a TypeToken so Gson can resolve
 * its list adapter.
 */
package app.fetch;

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResultDetails;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ValidationDetailListTypeToken extends TypeToken<ArrayList<ValidationRequestDetailItemJsonResultDetails>> {
}
