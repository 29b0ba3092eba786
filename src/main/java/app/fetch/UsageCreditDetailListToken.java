package app.fetch;

import com.evridor.feature.contracts.common.data.model.UsageCreditDetail;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<UsageCreditDetail> as a runtime type so Gson can find the list's adapter.
 */
public final class UsageCreditDetailListToken extends TypeToken<ArrayList<UsageCreditDetail>> {
}
