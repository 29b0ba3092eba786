/*
 * Type token capturing ArrayList<History> for adapter lookup in Gson.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.History;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class HistoryListType extends TypeToken<ArrayList<History>> {
}
