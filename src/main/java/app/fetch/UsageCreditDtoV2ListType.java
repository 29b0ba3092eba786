/*
 * Type token for ArrayList<UsageCreditDtoV2>, used by ContractDetailEventInfoTypeAdapter for info.
 */
package app.fetch;

import com.evridor.wepod.data.model.UsageCreditDtoV2;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UsageCreditDtoV2ListType extends TypeToken<ArrayList<UsageCreditDtoV2>> {
}
