/*
 * Type token capturing List<IncomeReceivedResourceTopList> so Gson can resolve its adapter with
 * the element type.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.IncomeReceivedResourceTopList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IncomeReceivedResourceTopListType extends TypeToken<List<IncomeReceivedResourceTopList>> {
}
