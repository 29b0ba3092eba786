/*
 * Gson type token for deserializing an ArrayList of InAppMessageEventModel.
 */
package app.fetch;

import com.evridor.core.data.model.InAppMessageEventModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InAppMessageEventListToken extends TypeToken<ArrayList<InAppMessageEventModel>> { }
