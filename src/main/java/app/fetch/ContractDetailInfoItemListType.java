/*
 * Type token for ArrayList<ContractDetailInfoItemModel>, used by ContractDetailInfoTypeAdapter for
 * categoryItems.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.ContractDetailInfoItemModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractDetailInfoItemListType extends TypeToken<ArrayList<ContractDetailInfoItemModel>> {
}
