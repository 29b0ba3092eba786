/*
 * Type token capturing ArrayList<ScoringSystem> for adapter lookup in Gson.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.ScoringSystem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ScoringSystemListType extends TypeToken<ArrayList<ScoringSystem>> {
}
