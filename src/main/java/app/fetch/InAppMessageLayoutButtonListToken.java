/*
 * Gson type token for deserializing an ArrayList of InAppMessageLayoutButtonModel.
 */
package app.fetch;

import com.evridor.core.data.model.InAppMessageLayoutButtonModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InAppMessageLayoutButtonListToken extends TypeToken<ArrayList<InAppMessageLayoutButtonModel>> { }
