/*
 * Gson type token for an ArrayList of StoryButtonModel, used by StoryCache.parseButtons.
 */
package app.fetch;

import com.evridor.core.data.model.StoryButtonModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StoryButtonListToken extends TypeToken<ArrayList<StoryButtonModel>> { }
