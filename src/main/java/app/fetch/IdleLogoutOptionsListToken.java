/*
 * Gson type token for deserializing an ArrayList of IdleLogoutOptions.
 */
package app.fetch;

import com.evridor.core.data.model.IdleLogoutOptions;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IdleLogoutOptionsListToken extends TypeToken<ArrayList<IdleLogoutOptions>> { }
