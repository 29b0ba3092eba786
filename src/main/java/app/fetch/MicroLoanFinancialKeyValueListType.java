/*
 * Type token capturing ArrayList<MicroLoanFinancialKeyValue> so Gson can resolve its adapter with
 * the element type.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialKeyValue;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MicroLoanFinancialKeyValueListType extends TypeToken<ArrayList<MicroLoanFinancialKeyValue>> {
}
