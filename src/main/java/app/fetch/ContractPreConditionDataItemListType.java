/*
 * Type token capturing List<ContractPreConditionDataItem> so Gson can find an adapter for that
 * element type.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.ContractPreConditionDataItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ContractPreConditionDataItemListType extends TypeToken<List<ContractPreConditionDataItem>> {
}
