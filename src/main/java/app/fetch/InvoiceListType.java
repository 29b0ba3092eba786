/*
 * Type token capturing ArrayList<Invoice> for adapter lookup in Gson.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.Invoice;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InvoiceListType extends TypeToken<ArrayList<Invoice>> {
}
