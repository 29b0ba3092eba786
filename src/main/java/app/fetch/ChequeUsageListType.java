/*
 * Captures the generic type ArrayList<Usage> in a TypeToken subclass so that Gson can read it at
 * runtime.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.Usage;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ChequeUsageListType extends TypeToken<ArrayList<Usage>> {
}
