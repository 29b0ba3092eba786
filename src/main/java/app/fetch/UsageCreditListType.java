/*
 * Type token capturing ArrayList<UsageCredit> for adapter lookup in Gson.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.UsageCredit;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UsageCreditListType extends TypeToken<ArrayList<UsageCredit>> {
}
