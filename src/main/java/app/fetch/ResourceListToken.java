/*
 * Gson type token for deserializing an ArrayList of Resource.
 */
package app.fetch;

import com.evridor.core.data.model.Resource;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ResourceListToken extends TypeToken<ArrayList<Resource>> { }
