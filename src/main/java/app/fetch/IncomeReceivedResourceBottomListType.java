/*
 * Type token capturing List<IncomeReceivedResourceBottomList> so Gson can resolve its adapter with
 * the element type.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceBottomList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IncomeReceivedResourceBottomListType extends TypeToken<List<IncomeReceivedResourceBottomList>> {
}
