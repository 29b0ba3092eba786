/*
 * Type token capturing ArrayList<Step> for Gson adapter lookup.
 */
package app.fetch;

import com.evridor.feature.contracts.common.data.model.Step;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StepListType extends TypeToken<ArrayList<Step>> {
}
